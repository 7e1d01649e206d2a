/*
 * Checks the activation screen's texts, buttons and server requests by driving it through
 * Robolectric. Every test reaches the screen through launch, which keeps its controller in gate so
 * that s and shows read strings from the live activity. setUp pins the saved language to English
 * before any activity is built, so the English comparisons hold, and tearDown stops whatever
 * server is still held in the field. Tests that call signInstall see the gate request a code or
 * send a held one, while an unsigned install opens on the revoked text. waitFor drains the main
 * looper because server replies arrive from other threads.
 */
package com.fenrivan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tianzuozhihe.app.R;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.LicenseServerStandIn;
import unnamed.ActivateBinding;
import unnamed.MainBinding;
import unnamed.ProfileBootstrap;

/**
 * The activation gate's jobs, reached as the app reaches it: the launcher (MainActivity) hands an
 * install that is not Open on to ActivateActivity. The stand-in server refuses everything; no test
 * stores a record that opens the gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateJobsTest {
    /**
     * Robolectric's application, whose preferences and package manager the activities built here
     * share, so values written through it are the ones the app reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until startServer succeeds, and set back to null by a test that stops the server
     * itself, so tearDown does not stop it a second time.
     */
    private LicenseServerStandIn server;
    /**
     * Set by launch; s reads strings through it, so s and shows only work after launch.
     */
    private ActivityController<ActivateActivity> gate;

    @Before
    public void setUp() {
        // commit writes synchronously, so English is stored before any activity reads the language
        // setting.
        app.getSharedPreferences("settings", 0).edit().putString("language", "en").commit();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private void startServer() throws InterruptedException {
        // Another run on this machine may hold the port for a moment.
        for (int i = 0; server == null; i++) {
            try {
                server = LicenseServerStandIn.start(8765);
            } catch (RuntimeException e) {
                if (i == 100) throw e;
                Thread.sleep(100);
            }
        }
    }

    private void signInstall() throws Exception {
        // The certificate from the test resources becomes the package's only signature, in encoded
        // form, on Robolectric's mutable package info that the app reads back.
        try (InputStream pem = getClass().getResourceAsStream("/unnamed/test-signer.pem")) {
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded())};
        }
    }

    /** Stores a record for this install that keeps the gate shut. */
    private String storeRecord(String status, long expiresAt) {
        // installId comes from ProfileBootstrap so the record names this very install; the token
        // a1b2c3d4 is the one the confirm test expects shown as A1B2-C3D4 and sent back as the
        // code.
        String record = "{\"installId\":\"" + ProfileBootstrap.getInstallId(app) + "\",\"token\":\"a1b2c3d4\",\"status\":\""
                + status + "\",\"phase\":\"\",\"issuedAt\":0,\"expiresAt\":" + expiresAt + ",\"trialEndsAt\":0,\"premium\":false}";
        // The whole JSON text is stored under token in the activation preferences and returned, so
        // a test can later compare the stored value exactly.
        app.getSharedPreferences("activation", 0).edit().putString("token", record).commit();
        return record;
    }

    /** Launches the app as Android does and follows it to the gate. */
    private ActivateBinding launch() {
        // The intent is built as the system sends it for a launcher tap; by the end of setup
        // MainActivity has already started the screen it hands on to.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivateActivity.class.getName(), next.getComponent().getClassName());
        // The gate is built from the intent the launcher actually sent, so any extras it carried
        // arrive too.
        gate = Robolectric.buildActivity(ActivateActivity.class, next).setup();
        return gate.get().binding;
    }

    private String s(int id) {
        return gate.get().getString(id);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, each draining the main looper so results
        // posted from worker threads reach the views before done is asked again.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private boolean shows(ActivateBinding b, int id) {
        // contentEquals compares characters with whatever CharSequence the view holds, which need
        // not be a String.
        return s(id).contentEquals(b.activateStatus.getText());
    }

    private static List<String> methods(Spinner spinner) {
        List<String> labels = new ArrayList<>();
        // Each item is cast to String, so this only works while the spinner's adapter holds String
        // items.
        for (int i = 0; i < spinner.getCount(); i++) labels.add((String) spinner.getItemAtPosition(i));
        return labels;
    }

    @Test
    public void launcherSendsUnsignedInstallToGateShowingRevokedAndPayment() {
        ActivateBinding b = launch();
        assertEquals(s(R.string.activate_title), b.activateTitle.getText().toString());
        assertEquals(s(R.string.activate_note), b.activateNote.getText().toString());
        // No signInstall and no stored record here; that state alone yields the revoked text, with
        // recheck and payment shown and contact hidden.
        assertTrue(shows(b, R.string.activate_revoked));
        assertEquals(View.VISIBLE, b.recheckButton.getVisibility());
        assertEquals(View.VISIBLE, b.paymentCard.getVisibility());
        assertEquals(View.GONE, b.contactCard.getVisibility());
        assertEquals(List.of("Bank transfer", "Credit card", "WeChat Pay", "Alipay", "Cash", "Other"), methods(b.paymentMethod));
    }

    @Test
    public void codeRequestRefusedOffersRetryAndRetryAsksAgainOfflineWithoutServer() throws Exception {
        // Signed and with no stored record, the gate asks the server for a code at once; the
        // refusal then brings up the failure text and the retry button.
        signInstall();
        startServer();
        ActivateBinding b = launch();
        waitFor(() -> shows(b, R.string.activate_failed) && b.retryButton.getVisibility() == View.VISIBLE);
        assertEquals("/v1/code", server.lastPath);
        // Cleared so the next assertion proves that the retry made a fresh request rather than
        // finding the first one still recorded.
        server.lastPath = null;
        b.retryButton.performClick();
        // Checked straight after the click with no looper idle, so the loading text and hidden
        // retry are set by the click itself.
        assertTrue(shows(b, R.string.activate_code_loading));
        assertEquals(View.GONE, b.retryButton.getVisibility());
        waitFor(() -> shows(b, R.string.activate_failed) && b.retryButton.getVisibility() == View.VISIBLE);
        assertEquals("/v1/code", server.lastPath);
        // Stopped and nulled so tearDown does not stop it again; with nothing listening, the third
        // request cannot connect and must end in the offline text instead of the failed one.
        server.stop();
        server = null;
        b.retryButton.performClick();
        waitFor(() -> shows(b, R.string.activate_offline));
    }

    @Test
    public void confirmSendsHeldCodeWithContactAndKeepsItOnRefusal() throws Exception {
        signInstall();
        // A pending record gives the gate a held code, so it shows that code at once instead of
        // asking for one; expiresAt 0 is written as stored.
        storeRecord("pending", 0);
        startServer();
        ActivateBinding b = launch();
        assertEquals("A1B2-C3D4", b.codeValue.getText().toString());
        // The padding checks trimming: the request body must carry the contact without its spaces.
        b.contactField.setText(" me@example.com ");
        b.confirmButton.performClick();
        assertTrue(shows(b, R.string.activate_working));
        // Confirm stays disabled while the request runs and must be enabled again once the refusal
        // arrives.
        assertFalse(b.confirmButton.isEnabled());
        waitFor(() -> shows(b, R.string.activate_failed));
        assertEquals("/v1/register", server.lastPath);
        assertTrue(server.lastBody, server.lastBody.contains("\"code\":\"a1b2c3d4\"") && server.lastBody.contains("\"contact\":\"me@example.com\""));
        // The held code survives the refusal, so confirming again needs no new code.
        assertEquals("A1B2-C3D4", b.codeValue.getText().toString());
        assertTrue(b.confirmButton.isEnabled());
    }

    @Test
    public void recheckAsksServerAndRefusalBringsButtonsBack() throws Exception {
        // No signInstall here: recheck and payment both reach the server from the revoked state.
        startServer();
        ActivateBinding b = launch();
        b.recheckButton.performClick();
        assertTrue(shows(b, R.string.activate_working));
        // Both buttons are disabled together while the request is in flight.
        assertFalse(b.recheckButton.isEnabled() || b.paymentButton.isEnabled());
        waitFor(() -> shows(b, R.string.activate_failed));
        assertEquals("/v1/check", server.lastPath);
        assertTrue(b.recheckButton.isEnabled() && b.paymentButton.isEnabled());
    }

    @Test
    public void paymentSendsMethodKeyAndReference() throws Exception {
        startServer();
        ActivateBinding b = launch();
        // Position 2 is the third label of the list checked in the first test; the body must carry
        // that method's key rather than its shown label, and the reference as note.
        b.paymentMethod.setSelection(2);
        b.paymentRef.setText("TX-42");
        b.paymentButton.performClick();
        assertTrue(shows(b, R.string.activate_working));
        waitFor(() -> shows(b, R.string.activate_failed));
        assertEquals("/v1/payment", server.lastPath);
        assertTrue(server.lastBody, server.lastBody.contains("\"method\":\"wechat\"") && server.lastBody.contains("\"note\":\"TX-42\""));
        assertTrue(b.paymentButton.isEnabled());
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // A text view with empty text contributes its hint; String.valueOf turns a missing
            // hint into the word null, so there is still one entry per visible text view.
            out.add(String.valueOf(t.getText().length() > 0 ? t.getText() : t.getHint()));
        }
        // A spinner adds every label, not just the selected one, and the else keeps its inner
        // views from being walked as well.
        if (view instanceof Spinner) out.addAll(methods((Spinner) view));
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void languageToggleSwitchesEveryText() {
        ActivateBinding b = launch();
        List<String> en = new ArrayList<>();
        texts(b.root, en);
        b.languageToggle.performClick();
        // The toggle rebuilds the screen; after the idle the texts are read through
        // gate.get().binding, not b, so they come from the rebuilt views.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> zh = new ArrayList<>();
        texts(gate.get().binding.root, zh);
        // The first entry is the title, which pins one known Chinese string as proof that the
        // switch happened.
        assertEquals("啟用此安裝", zh.get(0));
        // Equal counts keep the lists aligned, so entry i in each language is the same view and
        // every one of them must differ.
        assertEquals(en.size(), zh.size());
        for (int i = 0; i < en.size(); i++) {
            assertFalse(en.get(i), en.get(i).equals(zh.get(i)));
            // Only the toggle, which names the other language, may hold Latin letters.
            assertTrue(zh.get(i), zh.get(i).equals("EN") || !zh.get(i).matches("(?s).*[A-Za-z].*"));
        }
    }

    @Test
    public void mainResumeRefreshesStoredTokenAndRefusalChangesNothing() throws Exception {
        signInstall();
        // Long.MAX_VALUE keeps the revoked record from expiring, so only a server answer could
        // change what is stored.
        String record = storeRecord("revoked", Long.MAX_VALUE);
        startServer();
        // create only, so that start and resume run after the binding is put in place.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        // Behind the gate onCreate binds nothing; a binding lets onResume run as on the chart.
        main.get().binding = (MainBinding) MainBinding.class.getConstructors()[0].newInstance(new Object[25]);
        main.start().resume();
        // The refresher posts to the UI thread once its request has ended.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        // Path and body are recorded by the server before the posted result runs, so they can be
        // checked before idling.
        assertEquals("/v1/check", server.lastPath);
        assertTrue(server.lastBody, server.lastBody.contains("\"token\":\"a1b2c3d4\""));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the posted refusal has been handled, the stored text must still be exactly what
        // storeRecord wrote.
        assertEquals(record, app.getSharedPreferences("activation", 0).getString("token", null));
    }
}
