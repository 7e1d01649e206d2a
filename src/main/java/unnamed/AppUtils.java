/*
 * Install check and stream helpers. isInstallGenuine holds only when the package reports at least
 * one signing certificate and every one of them reads as an X.509 certificate; an unsigned package
 * or one whose certificates cannot be read is not genuine, and the gate then reads as Revoked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CertificateFactory;

public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isInstallGenuine(Context context) {
        Signature[] signatures;
        try {
            signatures = ProfileBootstrap.INSTANCE.getSignatures(context.getPackageManager(), context.getPackageName());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
        if (signatures == null || signatures.length == 0) {
            return false;
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                if (signature == null) {
                    return false;
                }
                byte[] encoded = signature.toByteArray();
                if (encoded == null || encoded.length == 0
                        || factory.generateCertificate(new ByteArrayInputStream(encoded)) == null) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /** Reads the stream to its end; the caller closes it. */
    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copy(input, out);
        return out.toByteArray();
    }

    /** Copies the stream to its end and returns the number of bytes copied; neither is closed. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
