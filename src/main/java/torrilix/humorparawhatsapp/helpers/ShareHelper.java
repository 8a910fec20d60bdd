/*
 * A dialog that lets the user share a fixed app message through one of four apps, or close it. The
 * constructor inflates the layout, finds each button, wires them all to this one listener and puts
 * the caller's text in the title. On a click, onClick matches the view by reference, gets a fresh
 * plain-text send intent from getShareIntent, limits it to one app package, attaches the share
 * text resource and opens a chooser.
 */
package torrilix.humorparawhatsapp.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import torrilix.humorparawhatsapp.R;

/**
 * Dialog for sharing
 * 
 */
public class ShareHelper extends Dialog implements android.view.View.OnClickListener {
	/**
	 * Whatsapp button
	 */
	protected View mWhatsappButton;
	
	/**
	 * Facebook button
	 */
	protected View mFacebookButton;
	
	/**
	 * Twitter button
	 */
	protected View mTwitterButton;
	
	/**
	 * Google button
	 */
	protected View mGoogleButton;
	
	/**
	 * Exit button
	 */
	protected Button mExitButton;
	
	/**
	 * Layout of the dialog to be inflated
	 */
	private View mLayout;
	
	/**
	 * The context
	 */
	protected Context mContext;


	/**
	 * Public Constructor
	 * 
	 * @param context
	 */
	public ShareHelper(Context context, String text) {
		super(context);
		mContext = context;

		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		// The layout is inflated with no parent; the dialog window holds it once it is set as the
		// content view.
		mLayout = layoutInflater.inflate(R.layout.dialog_back, null);

		setContentView(mLayout);

		// Instantiate views
		mWhatsappButton = findViewById(R.id.whatsapp);
		// These lookups only find views after setContentView, so they must follow it.
		mFacebookButton = findViewById(R.id.facebook);
		mTwitterButton = findViewById(R.id.twitter);
		mGoogleButton = findViewById(R.id.google);
		// The cast requires the exit view in the layout to be a Button.
		mExitButton = (Button) findViewById(R.id.exit);
		TextView title = (TextView) findViewById(R.id.alertTitle);

		// Setting listener
		mWhatsappButton.setOnClickListener(this);
		mFacebookButton.setOnClickListener(this);
		mTwitterButton.setOnClickListener(this);
		mGoogleButton.setOnClickListener(this);
		mExitButton.setOnClickListener(this);
		
		// Set text
		title.setText(text);

		// Taps outside the window do not close the dialog; the exit button calls dismiss.
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View view) {
		// Views are compared by reference to the fields set in the constructor, so a click from
		// any other view does nothing.
		if (view == mWhatsappButton) {
			Intent i = getShareIntent();
			// The package limits the intent to activities of that one app.
			i.setPackage("com.whatsapp");
			String message = mContext.getResources().getString(R.string.share_app_text);
			// The shared text comes from the share_app_text resource, not from the constructor's
			// text, which only fills the title.
			i.putExtra(android.content.Intent.EXTRA_TEXT, message);
			mContext.startActivity(Intent.createChooser(i, "Compartir texto"));
		} else if (view == mFacebookButton) {
			Intent i = getShareIntent();
			i.setPackage("com.facebook.katana");
			String message = mContext.getResources().getString(R.string.share_app_text);
			i.putExtra(android.content.Intent.EXTRA_TEXT, message);
			mContext.startActivity(Intent.createChooser(i, "Compartir texto"));
		} else if (view == mTwitterButton) {
			Intent i = getShareIntent();
			i.setPackage("com.twitter.android");
			String message = mContext.getResources().getString(R.string.share_app_text);
			i.putExtra(android.content.Intent.EXTRA_TEXT, message);
			mContext.startActivity(Intent.createChooser(i, "Compartir texto"));
		} else if (view == mGoogleButton) {
			Intent i = getShareIntent();
			i.setPackage("com.google.android.apps.plus");
			String message = mContext.getResources().getString(R.string.share_app_text);
			i.putExtra(android.content.Intent.EXTRA_TEXT, message);
			mContext.startActivity(Intent.createChooser(i, "Compartir texto"));
		} else if (view == mExitButton) {
			dismiss();
		}
	}

	/**
	 * Each call builds a new ACTION_SEND intent, so each branch sets its own package and extra.
	 */
	protected Intent getShareIntent() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return i;

	}
}
