/*
 * Builds and shows a platform alert dialog from its params: title, a list of items or a custom
 * view, and up to three buttons. The main chart's hour list and the profile's alias dialog use it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class MaterialTimeBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public MaterialTimeBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertParams p = params;
        if (p.title != null) builder.setTitle(p.title);
        if (p.items != null) builder.setItems(p.items, p.onClickListener);
        if (p.view != null) builder.setView(p.view);
        if (p.positiveText != null) builder.setPositiveButton(p.positiveText, p.positiveListener);
        if (p.negativeText != null) builder.setNegativeButton(p.negativeText, null);
        if (p.neutralText != null) builder.setNeutralButton(p.neutralText, p.neutralListener);
        return builder.show();
    }
}
