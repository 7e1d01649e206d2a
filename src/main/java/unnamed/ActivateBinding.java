/*
 * The views of activity_activate, looked up once by ActivateActivity.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds only final view references and has no behaviour of its own. A new view in the layout needs
 * a field, a constructor parameter and an assignment here, all three kept in step.
 */
public final class ActivateBinding {
    public final TextView activateNote;
    public final TextView activateStatus;
    public final TextView activateTitle;
    public final TextView codeLabel;
    public final TextView codeValue;
    public final MaterialButton confirmButton;
    public final MaterialCardView contactCard;
    public final EditText contactField;
    public final MaterialButton languageToggle;
    public final MaterialButton paymentButton;
    public final MaterialCardView paymentCard;
    public final Spinner paymentMethod;
    public final EditText paymentRef;
    public final MaterialButton recheckButton;
    public final MaterialButton retryButton;
    public final ScrollView root;

    /**
     * Views are passed by position, in alphabetical order of field name. Five parameters are
     * TextViews and five are MaterialButtons, so swapping two arguments of the same type still
     * compiles and quietly wires the wrong view.
     */
    public ActivateBinding(TextView activateNote, TextView activateStatus, TextView activateTitle,
            TextView codeLabel, TextView codeValue, MaterialButton confirmButton,
            MaterialCardView contactCard, EditText contactField, MaterialButton languageToggle,
            MaterialButton paymentButton, MaterialCardView paymentCard, Spinner paymentMethod,
            EditText paymentRef, MaterialButton recheckButton, MaterialButton retryButton,
            ScrollView root) {
        // Nothing here looks views up or checks them for null. A null argument is stored as it is
        // and fails only when the screen later uses that field.
        this.activateNote = activateNote;
        this.activateStatus = activateStatus;
        this.activateTitle = activateTitle;
        this.codeLabel = codeLabel;
        this.codeValue = codeValue;
        this.confirmButton = confirmButton;
        this.contactCard = contactCard;
        this.contactField = contactField;
        this.languageToggle = languageToggle;
        this.paymentButton = paymentButton;
        this.paymentCard = paymentCard;
        this.paymentMethod = paymentMethod;
        this.paymentRef = paymentRef;
        this.recheckButton = recheckButton;
        this.retryButton = retryButton;
        this.root = root;
    }
}
