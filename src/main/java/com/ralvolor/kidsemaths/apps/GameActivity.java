/*
 * Shared base for the number quiz screens: a subclass sets taskType, calls setUpScreen once its
 * layout is set, and supplies the grid layout, nextQuestion and onResultReceived. setUpScreen
 * wires text-to-speech, the speaker toggles, the title, a question counter and a row of stars
 * drawn from the static score. That score, with questionsAsked and totalPoints, carries across
 * screen instances until resetScores. onCorrectAnswer plays the reward slide, reveals the pending
 * star and stores a new best score for the current range mode, while exitGame interrupts the
 * speech delay thread, stops the player and finishes the screen only once.
 */
package com.ralvolor.kidsemaths.apps;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvolor.free.kidsemaths.R;
import com.ralvolor.kidsemaths.base.BaseActivity;
import com.ralvolor.kidsemaths.clock.NumberWords;
import com.ralvolor.kidsemaths.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public abstract class GameActivity extends BaseActivity implements TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener, View.OnTouchListener {
	public int taskType = 0;
	public int index = 0;
	/**
	 * Denominator of the "asked/total" label built in setUpScreen.
	 */
	static int totalQuestions = 3;
	/**
	 * Static, so it grows by one per setUpScreen call across every screen instance until
	 * resetScores clears it.
	 */
	public static int questionsAsked = 0;
	public boolean answerShown = false;
	GameActivity screen;

	public boolean processing = false;
	Thread speechThread;

	Button homeButton;
	Button dummyStarButton;

	private TextToSpeech speech;

	DatabaseAccess db = null;
	ArrayList scoreRows = null;

	MediaPlayer player = null;
	public boolean timerActive = false;

	/**
	 * A static string literal used as the monitor in speakWithTimer, so every instance shares one
	 * lock.
	 */
	public static String syncLock = "Kids";

	/**
	 * Static count of correct answers; setUpScreen draws score + 1 stars from it, with the last
	 * one hidden.
	 */
	public static int score = 0;

	public static int totalPoints = 0;

	public boolean finishing = false;
	private ArrayList starViews = new ArrayList();
	ImageView doraImage = null;

	public static int tickCount = 0;
	public boolean scoringEnabled = true;

	public int maxStars = 5;

	public Animation scaleAnimation;
	public Animation translateAnimation;
	public Animation alphaAnimation;
	public Animation rotateAnimation;
	public Animation rotateFastAnimation;

	public Animation rotateSimpleAnimation;

	public boolean busy = false;
	public ImageView currentStar = null;
	public String separator = ",";

	/**
	 * Used as the slide distance, leftward, for the reward image in onCorrectAnswer.
	 */
	public int screenWidth = 0;

	public boolean speaking = false;

	public boolean closing = false;

	public int timeoutMillis = 5000;

	public int pendingCount = 0;

	/**
	 * Ten answer slots where 0 means empty; recordAnswer fills them and clearAnswers empties them.
	 */
	public int[] answerSlots = new int[10];

	@Override
	public void onBackPressed() {
		exitGame();
	}

	/**
	 * Clears the three static counters so the next screen starts at question 1 with no stars.
	 */
	public static void resetScores() {
		questionsAsked = 0;
		score = 0;
		totalPoints = 0;
	}

	/**
	 * AddStarRunnable attaches flying stars to the layout returned here.
	 */
	public abstract RelativeLayout getGridLayout();

	/**
	 * Builds a three-button dialog whose Share, Buy and Cancel handlers each hold this activity.
	 */
	AlertDialog buildShareDialog() {
		return new AlertDialog.Builder(this)
				.setTitle("Share")
				.setMessage("Share/Buy this Application ")
				.setIcon(null)
				.setPositiveButton("Share", new ShareClickListener(this))
				.setNeutralButton("Buy", new BuyClickListener(this))
				.setNegativeButton("Cancel", new CancelClickListener(this))
				.create();
	}

	/**
	 * nextInt(18) yields 0 to 17, so every draw hits a case and the result is never left at 0.
	 */
	private int randomIconResource() {
		int result = 0;
		Random rnd = new Random();
		switch (rnd.nextInt(18)) {
		case 0:
			result = R.drawable.icon0;
			break;
		case 1:
			result = R.drawable.icon1;
			break;
		case 2:
			result = R.drawable.icon2;
			break;
		case 3:
			result = R.drawable.icon3;
			break;
		case 4:
			result = R.drawable.icon4;
			break;
		case 5:
			result = R.drawable.icon5;
			break;
		case 6:
			result = R.drawable.icon6;
			break;
		case 7:
			result = R.drawable.icon7;
			break;
		case 8:
			result = R.drawable.icon8;
			break;
		case 9:
			result =  R.drawable.icon9;
			break;
		case 10:
			result = R.drawable.icon10;
			break;
		case 11:
			result =  R.drawable.icon11;
			break;
		case 12:
			result =  R.drawable.icon12;
			break;
		case 13:
			result =  R.drawable.icon13;
			break;
		case 14:
			result =  R.drawable.icon14;
			break;
		case 15:
			result =  R.drawable.icon15;
			break;
		case 16:
			result =  R.drawable.icon16;
			break;
		case 17:
			result =  R.drawable.icon17;
			break;
			
		}
		return result;
	}

	public abstract void onResultReceived(int resultCode);

	public abstract void nextQuestion();

	/**
	 * The runnable's fields are all set before its thread starts, and it posts star views back to
	 * the UI thread. For task types 1, 8 and 9 the target is stretched to full width and twice its
	 * own height, topped at height/2 - viewHeight. For example, height 800 and a 100-pixel view
	 * give a 200-pixel band from y = 300, centred at 400.
	 */
	public void flyStars(int width, int height, GameActivity context, View view) {
		FlyingStarsRunnable r = new FlyingStarsRunnable(this);
		r.height = height;
		r.width = width;
		r.context = context;
		r.target = view;
		view.bringToFront();
		if (taskType == 1 || taskType == 8 || taskType == 9) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					view.getHeight() + view.getHeight());
			params.leftMargin = 0;
			params.topMargin = height / 2 - view.getHeight();
			view.setLayoutParams(params);

		}
		new Thread(r).start();

	}

	/**
	 * Stores the value in the first zero slot. If all ten are full the value is dropped, and
	 * recording 0 is indistinguishable from an empty slot.
	 */
	public void recordAnswer(int i) {
		for (int j = 0; j < 10; j++) {
			if (this.answerSlots[j] == 0) {
				this.answerSlots[j] = i;
				break;
			}
		}
	}

	/**
	 * Must run after setContentView, since every view here is found by id. Each call counts as one
	 * more question asked.
	 */
	public void setUpScreen(final GameActivity screen) {
		this.speech = new TextToSpeech(this, this);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		questionsAsked++;
		Display display = getWindowManager().getDefaultDisplay();
		AudioResources.setActivity(screen);
		this.screen = screen;
		this.screenWidth = display.getWidth();
		this.doraImage = this.screen.findViewById(R.id.doraimage);
		homeButton = this.screen.findViewById(R.id.homebutton);
		dummyStarButton = this.screen.findViewById(R.id.dummystar);
		homeButton.setOnClickListener(new HomeClickListener(this));

		TextView title = this.screen.findViewById(R.id.OptionName);
		// The title is chosen by comparing taskType as text; values outside 1 to 13 leave the
		// layout's own title unchanged.
		String s = "" + taskType;
		if ("1".equals(s)) {
			title.setText("Identify Number");
		} else if ("2".equals(s)) {
			title.setText("Count Objects");
		} else if ("3".equals(s)) {
			title.setText("Word to Number");
		} else if ("4".equals(s)) {
			title.setText("Number to Word");
		} else if ("5".equals(s)) {
			title.setText("After Number");
		} else if ("6".equals(s)) {
			title.setText("Before Number");
		} else if ("7".equals(s)) {
			title.setText("Between Number");
		} else if ("8".equals(s)) {
			title.setText("Smallest Number");
		} else if ("9".equals(s)) {
			title.setText("Largest Number");
		} else if ("10".equals(s)) {
			title.setText("Addition Number");
		} else if ("11".equals(s)) {
			title.setText("Subtract Number");
		} else if ("12".equals(s)) {
			title.setText("Multiply Number");
		} else if ("13".equals(s)) {
			title.setText("Find the time");
		}
		final ImageView speakerOn = this.screen
				.findViewById(R.id.speaker);
		final ImageView speakerOff = this.screen
				.findViewById(R.id.speakerdisabled);
		speakerOn.setOnClickListener(new SoundOffClickListener(this,
				speakerOn, speakerOff));
		speakerOff.setOnClickListener(new SoundOnClickListener(this, speakerOn,
				speakerOff));
		// Shows whichever speaker icon matches the global sound flag; the two click listeners swap
		// them afterwards.
		if (NumberWords.soundOn) {
			speakerOn.setVisibility(View.VISIBLE);
			speakerOff.setVisibility(View.INVISIBLE);
		} else {
			speakerOn.setVisibility(View.INVISIBLE);
			speakerOff.setVisibility(View.VISIBLE);
		}

		// Makes the grid 100 pixels shorter than the display and routes its touches to onTouch;
		// any failure here is ignored, so the rest of the setup still runs.
		try {
			RelativeLayout lay = this.screen
					.findViewById(R.id.gridviewLAY);
			lay.getLayoutParams().height = display.getHeight() - 100;
			lay.setOnTouchListener(this);

		} catch (Exception e) {
		}
		RelativeLayout statsLayout = this.screen.findViewById(R.id.stardisplay);
		scaleAnimation = AnimationUtils.loadAnimation(this.screen, R.anim.scale);

		this.translateAnimation = AnimationUtils.loadAnimation(this.screen,
				R.anim.translate);
		this.alphaAnimation = AnimationUtils
				.loadAnimation(this.screen, R.anim.alpha);
		this.rotateAnimation = AnimationUtils.loadAnimation(this.screen,
				R.anim.rotate);
		this.rotateFastAnimation = AnimationUtils.loadAnimation(this.screen,
				R.anim.rotatefast);
		this.rotateSimpleAnimation = AnimationUtils.loadAnimation(this.screen,
				R.anim.rotatesimple);

		// Integer arithmetic splits two thirds of the width into 12 slots, capped at 40. A
		// 480-pixel display gives 320/12 = 26, while 1080 gives 60, which is capped to 40.
		int maxStarWidth = display.getWidth() / 3 * 2 / 12;
		if (maxStarWidth > 40) {
			maxStarWidth = 40;
		}
		TextView view = new TextView(this.screen);
		view.setText(questionsAsked + "/" + totalQuestions);
		view.setTextSize(20f);
		view.setTypeface(null, Typeface.BOLD);
		view.setTextColor(Color.rgb(255, 255, 255));
		view.setGravity(Gravity.CENTER_VERTICAL);
		view.setPadding(30, 0, 0, 0);
		// The counter label fills the left third of the stats row, 80 pixels tall, so stars start
		// right after it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				display.getWidth() / 3, 80);
		params.leftMargin = 0;
		statsLayout.addView(view, params);

		// One star per point scored so far; the last one stays hidden until the next correct answer
		for (int i = 0; i <= score; i++) {
			ImageView star = new ImageView(this.screen);

			star.setBackgroundResource(R.drawable.staricon);
			RelativeLayout.LayoutParams starParams = new RelativeLayout.LayoutParams(
					maxStarWidth - 5, 40);
			// Each star sits one slot further right than the last; with width 480 and score 2, the
			// hidden third star starts at 160 + 2*26 = 212.
			starParams.leftMargin = display.getWidth() / 3 + i * maxStarWidth;
			if (score == i) {
				star.setVisibility(View.INVISIBLE);
				currentStar = star;
			}
			starViews.add(star);
			statsLayout.addView(star, starParams);
		}

	}

	/**
	 * QUEUE_FLUSH drops any utterance still queued, so each prompt replaces the previous one.
	 */
	public void speak(String s) {
		speech.setOnUtteranceCompletedListener(this);
		speech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
	}

	/**
	 * busy is set and cleared within this one call, so it only blocks a re-entrant call made while
	 * speakWithTimer is running; speech is skipped entirely when sound is off.
	 */
	public void speakIfEnabled(String s, int p) {
		if (!busy) {
			busy = true;
			if (NumberWords.soundOn) {

				this.speakWithTimer(s, p);

			}
			busy = false;
		}
	}

	// Replaces every non-positive entry with the next larger value not yet present in the array
	public void makeDistinct(int[] values) {

		// Worked case: {0, 1, -1} becomes {2, 1, -1} because 1 is already present, then {2, 1, 0}
		// because 0 is absent. A replacement can therefore still be zero or negative.
		for (int f = 0; f < values.length; f++) {
			if (values[f] <= 0) {
				int t = values[f];
				boolean change = true;
				while (change) {
					t = t + 1;
					boolean check = false;
					for (int i = 0; i < values.length; i++) {
						if (values[i] == t) {
							check = true;
						}
					}
					if (!check) {
						values[f] = t;
						change = false;
					}
				}
			}
		}
	}

	public void speakWithTimer(String s, int p) {
		// Once exitGame has set closing, no more prompts or delay threads are started.
		if(closing){
			return;
		}
	    // The delay thread start and the speech request happen under the shared lock, so
	    // concurrent callers cannot interleave them; modes other than 1 only speak.
	    synchronized (syncLock) {
		speaking = true;
		// Mode 1 also starts the delay task on its own thread; the thread is kept in speechThread
		// so exitGame can interrupt it.
		if (p == 1) {
			timerActive = true;
			DelayedResultTask timer = new DelayedResultTask(this);
			timer.result = 1;
			this.speechThread = new Thread(timer);
			speechThread.start();
		} 
		this.speak(s);
	    }
	}

	/**
	 * The reward image slides left by one full screen width over 4 seconds and stays there.
	 * Scoring only happens while scoringEnabled is true.
	 */
	public void onCorrectAnswer() {
		this.answerShown = true;
		AnimationSet animationSet = new AnimationSet(true);
		this.doraImage.setVisibility(View.VISIBLE);
		this.doraImage.setBackgroundResource(this.randomIconResource());
		TranslateAnimation slide = new TranslateAnimation(0, -this.screenWidth, 0, 0);
		slide.setDuration(4000);
		slide.setFillAfter(true);
		animationSet.addAnimation(slide);
		this.doraImage.startAnimation(animationSet);
		slide.setAnimationListener(new AnimationEndListener(this));

		if (scoringEnabled) {
			// Reveals the star that setUpScreen left hidden, then bumps both static counters
			// before the best score is compared.
			currentStar.setVisibility(View.VISIBLE);
			score++;
			totalPoints++;
			// Save Scores to Database
			ContentValues values = new ContentValues();
			db = new DatabaseAccess(screen);
			AudioResources.setActivity(screen);
			db.openWritable();
			// Expects at least one SCORELEVEL row for this task type, since the first row is read
			// directly.
			scoreRows = db
					.queryRows("SCORELEVEL", "TASK_TYPE = " + taskType, "");
			// rangeMode 1, 2 and 3 pick the easy, medium or hard best-score column; any other mode
			// writes nothing. A row is updated only when the stored best is lower, for example
			// stored 3 and score 4 writes 4.
			if (NumberWords.rangeMode == 1) {
				Integer points = Integer.parseInt(((ContentValues) scoreRows
						.get(0)).get("POINTS_EASY_VALUE").toString());
				if (points < score) {
					values.put("TNAME", "SCORELEVEL");
					values.put("POINTS_EASY_VALUE", score);
					values.put("WHERE", "TASK_TYPE= " + taskType);
					db.updateRow(values);
					db.close();
				}
			} else if (NumberWords.rangeMode == 2) {
				Integer points = Integer.parseInt(((ContentValues) scoreRows
						.get(0)).get("POINTS_MEDIUM_VALUE").toString());
				if (points < score) {
					values.put("TNAME", "SCORELEVEL");
					values.put("POINTS_MEDIUM_VALUE", score);
					values.put("WHERE", "TASK_TYPE= " + taskType);
					db.updateRow(values);
					db.close();
				}
			} else if (NumberWords.rangeMode == 3) {
				Integer points = Integer.parseInt(((ContentValues) scoreRows
						.get(0)).get("POINTS_HARD_VALUE").toString());
				if (points < score) {
					values.put("TNAME", "SCORELEVEL");
					values.put("POINTS_HARD_VALUE", score);
					values.put("WHERE", "TASK_TYPE=" + taskType);
					db.updateRow(values);
					db.close();

				}
			}
			db.close();

		}

	}

	/**
	 * Later correct answers still animate but no longer reveal stars, change counters or touch the
	 * database.
	 */
	public void disableScoring() {
		this.scoringEnabled = false;
	}

	@Override
	public void onInit(int status) {
		// Switches speech to US English on a successful start; missing language data is ignored.
		if (status == TextToSpeech.SUCCESS) {
			int result = speech.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA) {

			}

		}
	}

	/**
	 * Resets all ten slots to the empty marker 0 before a new question records its answer.
	 */
	public void clearAnswers() {
		for (int i = 0; i < 10; i++) {
			this.answerSlots[i] = 0;

		}
	}

	/**
	 * The player is stopped only once exitGame has set finishing; errors are printed and ignored.
	 */
	public void stopPlayer() {
		try {
			// stopPlayer only acts once exitGame has set finishing, so calls made before exit
			// leave playback running.
			if (player != null && this.finishing) {
				player.stop();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	public void exitGame() {
		 
		// speechThread is null until a timed prompt has been spoken; the resulting exception is
		// swallowed. The interrupt wakes the delay task, which then ends without moving on.
		try {
			speechThread.interrupt();
		} catch (Exception e1) {
		}
		// The finishing guard makes any later call only repeat the interrupt, for example the
		// second exitGame call from HomeClickListener. finishing is set before stopPlayer because
		// stopPlayer acts only when it is set.
		if(!this.finishing){
			
		try {
			this.finishing = true;
			this.stopPlayer();
			this.closing = true;
			this.finish();
			super.onBackPressed();
		} catch (Exception e) {
		}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a finger press matters: it asks the next question unless an answer is already shown
		// or sound is off. Returning true consumes every touch on the grid.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			if (!this.answerShown) {
				if (NumberWords.soundOn) {
					nextQuestion();
				}
			}

			break;

		}

		return true;
	}

	@Override
	public void onDestroy() {
		// Releases the speech engine; an exception, for example when setUpScreen never created it,
		// is ignored so super.onDestroy still runs.
		try {
			speech.shutdown();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Completion callbacks are received but trigger nothing.
	 */
	@Override
	public void onUtteranceCompleted(String utteranceId) {

	}

}
