/*
 * What MaterialTimeBuilder puts into its dialog; a null field is left out.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public CharSequence title;
    public CharSequence[] items;
    /** Receives the position of the tapped item. */
    public DialogInterface.OnClickListener onClickListener;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
}
