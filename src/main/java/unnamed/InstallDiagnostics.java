/*
 * Receives the outcome of a profile install: a diagnostic note and the result code with its
 * payload (a Throwable for the error codes 6, 7 and 8).
 */
package unnamed;

import java.io.Serializable;

public interface InstallDiagnostics {
    void logDiagnostic();

    void onInstallResult(int resultCode, Serializable payload);
}
