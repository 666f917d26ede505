package com.ralvolor.kidsemaths.apps;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Buy button of the buy and share dialogs. It stands in for the app store: it opens the full
 * version's store page and unlocks nothing here.
 */
public class BuyClickListener implements DialogInterface.OnClickListener {

	final Activity activity;

	public BuyClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/kids-maths-full")));
	}

}
