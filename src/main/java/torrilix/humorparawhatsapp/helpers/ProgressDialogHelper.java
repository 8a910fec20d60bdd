/*
 * A ProgressDialog subclass whose only constructor passes the context to ProgressDialog unchanged.
 */
package torrilix.humorparawhatsapp.helpers;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading dialog
 * 
 */
public class ProgressDialogHelper extends ProgressDialog {

	public ProgressDialogHelper(Context context) {
		super(context);
	}
}
