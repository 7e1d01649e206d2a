/*
 * Gates the app behind activation and drives the activation screen. onCreate first sends an
 * install whose status is already Open to MainActivity in a fresh task; otherwise it binds every
 * view, wires five click listeners and the payment spinner, shows the controls for the current
 * status, and then resumes a stored code or requests a new one. Network work runs as tasks on one
 * background thread and is handed this activity. The public methods rewrite the shared views and
 * the held activationCode. The confirm button is enabled only while a non-empty code is held.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tianzuozhihe.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivateBinding;
import unnamed.ActivateClickListener;
import unnamed.ActivationRequestTask;
import unnamed.ActivityHelper;
import unnamed.ArrayUtils;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.CollectionSizesKt;
import unnamed.GutterInsetsListener;
import unnamed.InsetsHelper;
import unnamed.LabelFormatter;
import unnamed.LicenseStatus;
import unnamed.ProfileBootstrap;
import unnamed.StatusCheckTask;
import unnamed.StringUtils;
import unnamed.ValuePair;
import unnamed.ViewUtils;

public final class ActivateActivity extends BaseActivity {
    /**
     * A single thread runs submitted tasks one at a time, in the order they were submitted;
     * onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Stays null if onCreate returns before binding the views, so onResume checks it before
     * touching any view.
     */
    public ActivateBinding binding;

    /** Code currently shown to the user; empty while none is available. */
    public String activationCode = "";

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped before super because an activity's base context can be
        // attached only once.
        base = ViewUtils.wrap(base);
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before inflating anything, so an install that is already Open never shows this
        // screen; the two flags make MainActivity the root of a new task, so Back cannot return
        // here.
        if (ProfileBootstrap.getActivationStatus(this) == LicenseStatus.Open) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        ActivityHelper.enableEdgeToEdge(this);
        View root = getLayoutInflater().inflate(R.layout.activity_activate, null, false);
        binding = bindViews(root);
        if (binding == null) return;
        setContentView(binding.root);
        int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
        InsetsHelper.setInsetsListener(binding.root, new GutterInsetsListener(gutter, (byte) 1));

        binding.activateTitle.setText(getString(R.string.activate_title));
        binding.activateNote.setText(getString(R.string.activate_note));
        binding.codeLabel.setText(getString(R.string.activate_code_label));
        binding.contactField.setHint(getString(R.string.activate_contact_hint));
        binding.confirmButton.setText(getString(R.string.activate_button));
        binding.retryButton.setText(getString(R.string.activate_retry));

        // The toggle shows the label of the language that is not active.
        boolean en = ViewUtils.languageTag(this).startsWith("en");
        binding.languageToggle.setText(en ? "\u4e2d" : "EN");
        // One listener class serves all five buttons; the byte picks the behaviour: 0 language, 1
        // confirm, 2 retry, 3 recheck, 4 payment.
        binding.languageToggle.setOnClickListener(new ActivateClickListener(this, (byte) 0));
        binding.confirmButton.setOnClickListener(new ActivateClickListener(this, (byte) 1));
        binding.retryButton.setOnClickListener(new ActivateClickListener(this, (byte) 2));

        binding.recheckButton.setText(getString(R.string.activate_recheck));
        binding.recheckButton.setOnClickListener(new ActivateClickListener(this, (byte) 3));

        // Payment method choices: labels feed the spinner, keys are kept in its tag.
        binding.paymentRef.setHint(getString(R.string.activate_payment_hint));
        binding.paymentButton.setText(getString(R.string.activate_payment));
        Iterable<ValuePair> methods = ArrayUtils.asList(new ValuePair[]{
                new ValuePair("bank", getString(R.string.pay_bank)),
                new ValuePair("card", getString(R.string.pay_card)),
                new ValuePair("wechat", getString(R.string.pay_wechat)),
                new ValuePair("alipay", getString(R.string.pay_alipay)),
                new ValuePair("cash", getString(R.string.pay_cash)),
                new ValuePair("other", getString(R.string.pay_other))});
        // Labels and keys are built by two passes over the same list, so spinner position i
        // matches codes.get(i) in the tag; keep both lists in the same order.
        List<String> labels = new ArrayList<>(CollectionSizesKt.sizeOrDefault(methods));
        for (ValuePair m : methods) labels.add((String) m.second);
        binding.paymentMethod.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, labels));
        List<String> codes = new ArrayList<>(CollectionSizesKt.sizeOrDefault(methods));
        for (ValuePair m : methods) codes.add((String) m.first);
        binding.paymentMethod.setTag(codes);
        binding.paymentButton.setOnClickListener(new ActivateClickListener(this, (byte) 4));

        // Visibility is set before any code is resumed, so the code card is already showing when
        // showCode or startActivation writes into it.
        applyState(ProfileBootstrap.getActivationStatus(this));

        // Resume a pending code rather than minting a new one.
        if (ProfileBootstrap.getActivationStatus(this) == LicenseStatus.NeedRegister) {
            // A stored token is reused, so reopening the screen shows the same code; a request
            // goes out only when none is stored.
            String pending = ProfileBootstrap.getActivationToken(this);
            if (!StringUtils.isNullOrEmpty(pending)) showCode(pending);
            else startActivation();
        }
    }

    /** Looks up every view of the layout; reports the first missing one and returns null. */
    private static ActivateBinding bindViews(View root) {
        TextView activateNote = (TextView) ViewUtils.findChildViewById(root, R.id.activateNote);
        if (activateNote == null) return missingView(root, R.id.activateNote);
        TextView activateStatus = (TextView) ViewUtils.findChildViewById(root, R.id.activateStatus);
        if (activateStatus == null) return missingView(root, R.id.activateStatus);
        TextView activateTitle = (TextView) ViewUtils.findChildViewById(root, R.id.activateTitle);
        if (activateTitle == null) return missingView(root, R.id.activateTitle);
        TextView codeLabel = (TextView) ViewUtils.findChildViewById(root, R.id.codeLabel);
        if (codeLabel == null) return missingView(root, R.id.codeLabel);
        TextView codeValue = (TextView) ViewUtils.findChildViewById(root, R.id.codeValue);
        if (codeValue == null) return missingView(root, R.id.codeValue);
        MaterialButton confirmButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.confirmButton);
        if (confirmButton == null) return missingView(root, R.id.confirmButton);
        MaterialCardView contactCard = (MaterialCardView) ViewUtils.findChildViewById(root, R.id.contactCard);
        if (contactCard == null) return missingView(root, R.id.contactCard);
        EditText contactField = (EditText) ViewUtils.findChildViewById(root, R.id.contactField);
        if (contactField == null) return missingView(root, R.id.contactField);
        MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(root, R.id.languageToggle);
        if (languageToggle == null) return missingView(root, R.id.languageToggle);
        MaterialButton paymentButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.paymentButton);
        if (paymentButton == null) return missingView(root, R.id.paymentButton);
        MaterialCardView paymentCard = (MaterialCardView) ViewUtils.findChildViewById(root, R.id.paymentCard);
        if (paymentCard == null) return missingView(root, R.id.paymentCard);
        Spinner paymentMethod = (Spinner) ViewUtils.findChildViewById(root, R.id.paymentMethod);
        if (paymentMethod == null) return missingView(root, R.id.paymentMethod);
        EditText paymentRef = (EditText) ViewUtils.findChildViewById(root, R.id.paymentRef);
        if (paymentRef == null) return missingView(root, R.id.paymentRef);
        MaterialButton recheckButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.recheckButton);
        if (recheckButton == null) return missingView(root, R.id.recheckButton);
        MaterialButton retryButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.retryButton);
        if (retryButton == null) return missingView(root, R.id.retryButton);
        // The layout root must be a ScrollView or this cast throws; each lookup above likewise
        // assumes the view type declared in the layout.
        return new ActivateBinding(activateNote, activateStatus, activateTitle, codeLabel, codeValue,
                confirmButton, contactCard, contactField, languageToggle, paymentButton,
                paymentCard, paymentMethod, paymentRef, recheckButton, retryButton,
                (ScrollView) root);
    }

    private static ActivateBinding missingView(View root, int id) {
        // Reports the missing view by its resource name rather than its number; the null return
        // reaches onCreate, which then stops without setting content.
        Assertions.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts a running task and drops queued ones, so no task starts after the
        // activity is gone.
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding == null) return;
        // Only installs past the NeedRegister stage that hold a token get a background status
        // check on each resume; the true flag is passed unchanged to StatusCheckTask.
        if (ProfileBootstrap.getActivationStatus(this) == LicenseStatus.NeedRegister) return;
        if (StringUtils.isNullOrEmpty(ProfileBootstrap.getActivationToken(this))) return;
        executor.execute(new StatusCheckTask(this, true, ProfileBootstrap.getInstallId(this), ProfileBootstrap.getActivationToken(this)));
    }

    public final void startActivation() {
        // Clearing the code first keeps setBusy and applyState from re-enabling confirm until a
        // new code arrives through showCode.
        activationCode = "";
        binding.codeValue.setText("");
        binding.confirmButton.setEnabled(false);
        binding.retryButton.setVisibility(View.GONE);
        binding.retryButton.setEnabled(false);
        binding.activateStatus.setText(getString(R.string.activate_code_loading));
        String installId = ProfileBootstrap.getInstallId(this);
        // The same install id used by the status check is sent with the code request.
        executor.execute(new ActivationRequestTask(this, installId, (byte) 0));
    }

    public final void redirectIfOpen() {
        if (ProfileBootstrap.getActivationStatus(this) == LicenseStatus.Open) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        applyState(ProfileBootstrap.getActivationStatus(this));
    }

    /**
     * Any IOException, subclasses included, maps to the offline text; every other throwable, and
     * null, maps to the general failure text.
     */
    public final String errorMessage(Throwable throwable) {
        return throwable instanceof IOException
                ? getString(R.string.activate_offline)
                : getString(R.string.activate_failed);
    }

    public final void setBusy(boolean busy) {
        // Confirm stays disabled when idle if no code is held, so clearing busy cannot enable it
        // for an empty code.
        binding.confirmButton.setEnabled(!busy && !StringUtils.isNullOrEmpty(activationCode));
        binding.retryButton.setEnabled(!busy);
        binding.recheckButton.setEnabled(!busy);
        binding.paymentButton.setEnabled(!busy);
        binding.contactField.setEnabled(!busy);
        // The working text is set only on entering busy; leaving busy does not restore the earlier
        // text, so the caller must write the result.
        if (busy) binding.activateStatus.setText(getString(R.string.activate_working));
    }

    /**
     * NeedRegister shows code label, code value, contact card and confirm, and hides recheck and
     * payment; every other status does the reverse, and retry is always hidden here.
     */
    public final void applyState(LicenseStatus status) {
        // The code card is shown only while registration is needed.
        boolean codeCardVisible = status == LicenseStatus.NeedRegister;
        int visibility = codeCardVisible ? View.VISIBLE : View.GONE;
        binding.codeLabel.setVisibility(visibility);
        binding.codeValue.setVisibility(visibility);
        binding.contactCard.setVisibility(visibility);
        binding.confirmButton.setVisibility(visibility);
        binding.retryButton.setVisibility(View.GONE);
        binding.confirmButton.setEnabled(codeCardVisible && !StringUtils.isNullOrEmpty(activationCode));
        // Recheck and the payment card are shown whenever registration is not needed.
        binding.recheckButton.setVisibility(codeCardVisible ? View.GONE : View.VISIBLE);
        binding.paymentCard.setVisibility(codeCardVisible ? View.GONE : View.VISIBLE);
        String statusText;
        // The switch uses enum ordinals, so reordering the constants of LicenseStatus changes
        // which text each status shows; unmatched ordinals clear the status line.
        switch (status.ordinal()) {
            case 2: statusText = getString(R.string.activate_trial_ended); break;
            case 3: statusText = getString(R.string.activate_offline_long); break;
            case 4: statusText = getString(R.string.activate_revoked); break;
            default: statusText = ""; break;
        }
        binding.activateStatus.setText(statusText);
    }

    public final void showError(String message) {
        // Failure discards the held code and exposes retry as the only way forward.
        activationCode = "";
        binding.codeValue.setText("");
        binding.confirmButton.setEnabled(false);
        binding.retryButton.setVisibility(View.VISIBLE);
        binding.retryButton.setEnabled(true);
        binding.activateStatus.setText(message);
    }

    public final void showCode(String code) {
        // The raw code is kept untrimmed for confirming; only the displayed copy is trimmed and
        // reformatted.
        activationCode = code;
        String display = StringUtils.trim(code).toString();
        // An 8-character hex code is shown upper-cased as XXXX-XXXX.
        boolean isHex8 = display.length() == 8;
        for (int i = 0; isHex8 && i < display.length(); i++) {
            char c = display.charAt(i);
            // The bounds c < 'g' and c < 'G' admit only a–f and A–F; the loop stops at the first
            // other character.
            isHex8 = Character.isDigit(c) || ('a' <= c && c < 'g') || ('A' <= c && c < 'G');
        }
        if (isHex8) {
            String upper = display.toUpperCase(Locale.US);
            // For example, " a1b2c3d4 " trims to eight hex characters and shows as A1B2-C3D4,
            // while "abc12" is shown as is.
            display = LabelFormatter.join(upper.substring(0, 4), "-", upper.substring(4));
        }
        binding.codeValue.setText(display);
        // Unlike setBusy, this enables confirm without checking busy state, so any non-empty code
        // re-enables it at once.
        binding.confirmButton.setEnabled(!StringUtils.isNullOrEmpty(code));
        binding.retryButton.setVisibility(View.GONE);
        binding.activateStatus.setText("");
    }
}
