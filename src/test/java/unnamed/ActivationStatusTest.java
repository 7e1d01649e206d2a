/*
 * Exercises ProfileBootstrap.getActivationStatus under Robolectric by varying two inputs. The
 * first is the signatures that the package manager reports for the app; the second is a JSON
 * record stored under "token" in the "activation" preferences. statusWith writes a record and
 * reads the status straight away, and each call replaces the record before it. getInstallId
 * supplies the id that a record needs in order to be read rather than ignored. All times are epoch
 * milliseconds a whole number of hours from now.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import java.io.InputStream;
import java.security.cert.CertificateFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The activation gate's branches (ProfileBootstrap.getActivationStatus). The stored records are all
 * ones that keep the gate shut; none opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationStatusTest {
    /**
     * One hour in milliseconds, used for the issue, expiry and trial-end offsets.
     */
    private static final long HOUR = 3600_000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void sign(Signature signature) {
        // Replaces the app's signature list in the shadow package manager, so getActivationStatus
        // sees exactly this one signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
    }

    private void signWithTestCertificate() throws Exception {
        try (InputStream pem = getClass().getResourceAsStream("test-signer.pem")) {
            // The DER encoding of the PEM certificate becomes the signature bytes.
            sign(new Signature(CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded()));
        }
    }

    private LicenseStatus statusWith(String status, String phase, long issuedAt, long expiresAt, long trialEndsAt, boolean premium,
            String installId) {
        // Built by concatenation, so no value may contain a quote; the token field is the same in
        // every record.
        String record = "{\"status\":\"" + status + "\",\"phase\":\"" + phase + "\",\"issuedAt\":" + issuedAt + ",\"expiresAt\":"
                + expiresAt + ",\"trialEndsAt\":" + trialEndsAt + ",\"premium\":" + premium + ",\"installId\":\"" + installId
                + "\",\"token\":\"0a1b2c3d\"}";
        // commit writes synchronously, so the status read that follows already sees the new
        // record.
        app.getSharedPreferences("activation", 0).edit().putString("token", record).commit();
        return ProfileBootstrap.getActivationStatus(app);
    }

    @Test
    public void unsignedOrUnreadableInstallIsRevoked() {
        // With no signature set, and then with four bytes that are not a certificate, the result
        // is Revoked.
        assertEquals(LicenseStatus.Revoked, ProfileBootstrap.getActivationStatus(app));
        sign(new Signature(new byte[]{1, 2, 3, 4}));
        assertEquals(LicenseStatus.Revoked, ProfileBootstrap.getActivationStatus(app));
    }

    @Test
    public void signedInstallWithoutUsableRecordMustRegister() throws Exception {
        signWithTestCertificate();
        // Signed, but with no record stored yet.
        assertEquals(LicenseStatus.NeedRegister, ProfileBootstrap.getActivationStatus(app));
        long now = System.currentTimeMillis();
        String id = ProfileBootstrap.getInstallId(app);
        assertEquals(LicenseStatus.NeedRegister, statusWith("pending", "", now - HOUR, now + HOUR, now + HOUR, false, id));
        assertEquals(LicenseStatus.NeedRegister, statusWith("active", "prepare", now - HOUR, now + HOUR, now + HOUR, false, id));
        // A record for another install, and one that is not JSON, are ignored.
        assertEquals(LicenseStatus.NeedRegister, statusWith("revoked", "", now - HOUR, now + HOUR, now + HOUR, false, id + "x"));
        app.getSharedPreferences("activation", 0).edit().putString("token", "not json").commit();
        assertEquals(LicenseStatus.NeedRegister, ProfileBootstrap.getActivationStatus(app));
    }

    @Test
    public void storedRecordsThatKeepTheGateShut() throws Exception {
        signWithTestCertificate();
        long now = System.currentTimeMillis();
        String id = ProfileBootstrap.getInstallId(app);
        // A revoked record for this install shuts the gate even when it is premium.
        assertEquals(LicenseStatus.Revoked, statusWith("revoked", "", now - HOUR, now + HOUR, now + HOUR, true, id));
        // The clock is more than a minute behind the issue time.
        assertEquals(LicenseStatus.OfflineTooLong, statusWith("revoked", "", now + HOUR, now + 2 * HOUR, now + 2 * HOUR, false, id));
        // The expiry has passed: a non-premium record gives TrialEnded, while a premium one gives
        // OfflineTooLong.
        assertEquals(LicenseStatus.TrialEnded, statusWith("active", "", now - 2 * HOUR, now - HOUR, now + HOUR, false, id));
        assertEquals(LicenseStatus.OfflineTooLong, statusWith("active", "", now - 2 * HOUR, now - HOUR, now + HOUR, true, id));
        // The expiry is still an hour ahead, but the trial end has passed.
        assertEquals(LicenseStatus.TrialEnded, statusWith("active", "", now - 2 * HOUR, now + HOUR, now - HOUR, false, id));
    }
}
