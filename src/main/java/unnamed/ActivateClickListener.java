/*
 * Handles the buttons of ActivateActivity, picking the action from the byte it was built with. 0
 * toggles the mode and recreates the activity. 1 registers the shown code with the typed contact.
 * 2 starts activation and 3 checks activation status. Any other value sends a request built from
 * the spinner choice and a note. Work that talks to tasks is handed to the activity's executor
 * after setBusy(true).
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrivan.sample.ActivateActivity;

import java.util.List;

public final class ActivateClickListener implements View.OnClickListener {

    public final byte action;

    public final ActivateActivity activity;

    public ActivateClickListener(ActivateActivity activateActivity, byte b) {
        this.action = b;
        this.activity = activateActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        ActivateActivity activateActivity = this.activity;
        switch (this.action) {
            case 0:
                ViewUtils.toggleMode(activateActivity);
                activateActivity.recreate();
                return;
            case 1:
                // The gate is the activity's activationCode field, not the input box; when that
                // field is blank the click does nothing.
                if (!StringUtils.isBlank(activateActivity.activationCode)) {
                    ActivateBinding activateBinding = activateActivity.binding;
                    // binding must be set before clicks arrive; a null binding raises through
                    // Assertions.throwUninitialized.
                    if (activateBinding == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    Editable text = activateBinding.contactField.getText();
                    // Null input text becomes an empty string before it is trimmed.
                    String code = StringUtils.trim(text != null ? text.toString() : "").toString();
                    activateActivity.setBusy(true);
                    // The keyboard is hidden only when an InputMethodManager is available; the
                    // task runs either way.
                    InputMethodManager inputMethodManager = activateActivity.getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        ActivateBinding activateBinding2 = activateActivity.binding;
                        if (activateBinding2 == null) {
                            Assertions.throwUninitialized("binding");
                            throw null;
                        }
                        inputMethodManager.hideSoftInputFromWindow(activateBinding2.contactField.getWindowToken(), 0);
                    }
                    activateActivity.executor.execute(new ActivateCodeTask(activateActivity, code, ProfileBootstrap.getInstallId(activateActivity), (byte) 0));
                    return;
                }
                return;
            case 2:
                activateActivity.startActivation();
                return;
            case 3:
                activateActivity.setBusy(true);
                activateActivity.executor.execute(new StatusCheckTask(activateActivity, false, ProfileBootstrap.getInstallId(activateActivity), ProfileBootstrap.getActivationToken(activateActivity)));
                return;
            default:
                List list = null;
                ActivateBinding activateBinding3 = activateActivity.binding;
                if (activateBinding3 == null) {
                    Assertions.throwUninitialized("binding");
                    throw null;
                }
                // The spinner's tag supplies the option list. If the tag is not a List, or the
                // selected position gives no String, the click does nothing and busy stays off.
                Object tag = activateBinding3.paymentMethod.getTag();
                if (tag instanceof List) {
                    list = (List) tag;
                }
                if (list != null) {
                    ActivateBinding activateBinding4 = activateActivity.binding;
                    if (activateBinding4 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    Object selected = CollectionUtils.getOrNull(list, activateBinding4.paymentMethod.getSelectedItemPosition());
                    String str2 = selected instanceof String ? (String) selected : null;
                    if (str2 != null) {
                        activateActivity.setBusy(true);
                        String installId = ProfileBootstrap.getInstallId(activateActivity);
                        String activationToken = ProfileBootstrap.getActivationToken(activateActivity);
                        ActivateBinding activateBinding5 = activateActivity.binding;
                        if (activateBinding5 == null) {
                            Assertions.throwUninitialized("binding");
                            throw null;
                        }
                        Editable text2 = activateBinding5.paymentRef.getText();
                        if (text2 != null) {
                            str = text2.toString();
                        }
                        // A missing note is sent as an empty string.
                        String note = str == null ? "" : str;
                        activateActivity.executor.execute(new ActivationRequestTask(activateActivity, installId, activationToken, str2, note));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
