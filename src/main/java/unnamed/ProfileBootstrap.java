/*
 * Groups the app's start-up helpers: the license status from a stored activation token, a stable
 * install id, decryption of a bundled rule table and database from the assets, scoring of rule
 * records against lists of context values, and logging callbacks for profile installation.
 * Instances differ only in the code byte, which chooses the behaviour of the interface methods;
 * the static helpers need no instance. getActivationStatus relies on loadActivation, which accepts
 * a token only when its installId equals getInstallId. The rule bytes and the opened database are
 * kept in shared static fields after the first load, and that load is synchronized on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ProfileBootstrap implements ViewModelFactory, MenuPresenterCallback, InstallDiagnostics, ScrollFeedbackListener {
    /**
     * Decrypted rule bytes shared by all instances. The field is volatile so that the unlocked
     * fast path in getRulesBytes sees a fully published array.
     */
    public static volatile byte[] cachedRules = null;
    /**
     * Chooses per-instance behaviour in logDiagnostic, onInstallResult, newComponent and toString.
     */
    public final byte code;

    public static final ProfileBootstrap CODE_2 = new ProfileBootstrap((byte) 2);
    public static final ProfileBootstrap CODE_3 = new ProfileBootstrap((byte) 3);
    public static final ProfileBootstrap CODE_4 = new ProfileBootstrap((byte) 4);
    public static final ProfileBootstrap CODE_5 = new ProfileBootstrap((byte) 5);
    public static final ProfileBootstrap CODE_6 = new ProfileBootstrap((byte) 6);
    public static final ProfileBootstrap CODE_7 = new ProfileBootstrap((byte) 7);
    public static final ProfileBootstrap INSTANCE = new ProfileBootstrap((byte) 0);

    public ProfileBootstrap(byte code) {
        this.code = code;
    }

    public ProfileBootstrap(View view) {
        // The view argument is ignored; every instance built this way gets code 29.
        this.code = (byte) 29;
    }

    /**
     * The checks run in a fixed order and the first that applies decides the result. A failed
     * install check means Revoked, and a missing or unfinished record means NeedRegister. Both
     * come before any time check.
     */
    public static LicenseStatus getActivationStatus(Context context) {
        long currentTime = System.currentTimeMillis();
        
        if (!AppUtils.isInstallGenuine(context)) {
            return LicenseStatus.Revoked;
        }
        
        ActivationRecord activation = loadActivation(context);
        if (activation == null || activation.status.equals("pending") || activation.phase.equals("prepare")) {
            return LicenseStatus.NeedRegister;
        }
        
        // A clock more than a minute behind the record's issue time is not trusted
        if (currentTime + 60000L < activation.issuedAt) {
            // For example, with issuedAt 100000 and a current time of 30000, the sum 90000 is
            // below issuedAt, so the result is OfflineTooLong.
            return LicenseStatus.OfflineTooLong;
        }
        
        if (activation.status.equals("revoked")) {
            return LicenseStatus.Revoked;
        }
        
        boolean isPremium = activation.premium;
        // expiresAt limits every record: once it has passed, a premium record gives OfflineTooLong
        // and any other record gives TrialEnded. Before that, only non-premium records are also
        // bounded by trialEndsAt.
        if (currentTime > activation.expiresAt) {
            if (isPremium) {
                return LicenseStatus.OfflineTooLong;
            }
            return LicenseStatus.TrialEnded;
        }
        
        if (isPremium) {
            return LicenseStatus.Open;
        }
        
        return (currentTime > activation.trialEndsAt) ? LicenseStatus.TrialEnded : LicenseStatus.Open;
    }

    /**
     * Reads the token from the activation preferences. It returns null when the token is absent,
     * cannot be parsed, or was issued for a different install id than the current one.
     */
    public static ActivationRecord loadActivation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("activation", 0);
        String token = prefs.getString("token", null);
        if (token != null) {
            ActivationRecord activation = AppSupport.parseActivation(token);
            if (activation != null && activation.installId.equals(getInstallId(context))) {
                return activation;
            }
        }
        return null;
    }

    public static String getActivationToken(Context context) {
        ActivationRecord activation = loadActivation(context);
        String token = activation != null ? activation.token : null;
        // Never returns null: a missing record or a missing token gives an empty string.
        return token == null ? "" : token;
    }

    // Records are read in 6-byte steps: kind, value, element count, then the elements
    public static ArrayList matchRules(byte[] data, int[] categories, int[] perform, int[] check, int[] arrange) {
        ArrayList result = new ArrayList();
        int offset = 0;
        // The loop stops once fewer than 6 bytes remain, so trailing bytes are ignored. The
        // elements start at offset + 3.
        while (offset + 6 <= data.length) {
            int const1 = data[offset] & 0xFF;
            int const2 = data[offset + 1] & 0xFF;
            int count = data[offset + 2] & 0xFF;
            int[] contexts = new int[count];
            for (int i = 0; i < count; i++) {
                contexts[i] = data[offset + 3 + i] & 0xFF;
            }
            int matches = 0;
            // A three-element record matches when at least one element is in perform, at least one
            // is in arrange, and every element is in one of those two lists. Such a record then
            // counts as exactly one match.
            if (count == 3) {
                boolean anyCategory = false;
                for (int c : contexts) {
                    for (int cat : perform) {
                        if (cat == c) {
                            anyCategory = true;
                            break;
                        }
                    }
                }
                boolean anyPerform = false;
                for (int c : contexts) {
                    for (int perf : arrange) {
                        if (perf == c) {
                            anyPerform = true;
                            break;
                        }
                    }
                }
                boolean anyCheck = false;
                for (int c : contexts) {
                    boolean found = false;
                    for (int chk : perform) {
                        if (chk == c) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        for (int chk : arrange) {
                            if (chk == c) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        anyCheck = false;
                        break;
                    }
                    anyCheck = true;
                }
                if (anyCategory && anyPerform && anyCheck) {
                    matches = 1;
                }
            } else {
                // Other records choose their lists by kind: kind 0 or 1 pairs categories with
                // check, any other kind pairs perform with arrange. Each (p, c) pair counts once
                // when it equals the first two elements in either order. For example, elements {2,
                // 5} with categories {2} and check {5, 7} give one match, from the pair (2, 5).
                int[] list1 = const1 <= 1 ? categories : perform;
                int[] list2 = const1 <= 1 ? check : arrange;
                for (int p : list1) {
                    for (int c : list2) {
                        if (contexts[0] == contexts[1] && p == contexts[0] && c == contexts[0]) {
                            matches++;
                        } else if ((p == contexts[0] && c == contexts[1]) || (p == contexts[1] && c == contexts[0])) {
                            matches++;
                        }
                    }
                }
            }
            // Only records with at least one match are returned, each carrying its kind, value,
            // elements and match count.
            if (matches > 0) {
                result.add(new Relation(const1, const2, contexts, matches));
            }
            offset += 6;
        }
        return result;
    }

    /**
     * Decrypts the asset rules.bin with AES-CBC, using the key and IV held in ActivityHelper; mode
     * 2 is Cipher.DECRYPT_MODE. Any failure, such as a missing asset or bad padding, is passed on
     * unchecked through rethrow.
     */
    public static byte[] loadRulesBlob(Context context) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec key = new SecretKeySpec(ActivityHelper.rulesKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(ActivityHelper.rulesIv);
            cipher.init(2, key, iv);
            InputStream stream = context.getAssets().open("rules.bin");
            byte[] bytes;
            try {
                bytes = cipher.doFinal(AppUtils.readBytes(stream));
            } catch (Throwable t) {
                // Closes the stream but keeps the original exception as the one that is thrown.
                ActivityHelper.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts the bundled database into the app's database path when the file is missing or the
     * stored content_version differs from the expected value, then returns the path. The version
     * is written only after the copy has finished, so a copy that fails part way is redone on the
     * next call.
     */
    public static File openRulesDatabase(Context context) {
        try {
            File databasePath = context.getDatabasePath("ganzhi.db");
            SharedPreferences prefs = context.getSharedPreferences("ganzhi", 0);
            if (!databasePath.exists() || prefs.getInt("content_version", 0) != 0x3b) {
                File parent = databasePath.getParentFile();
                if (parent != null) {
                    // Makes sure the database directory exists before FileOutputStream creates the
                    // file inside it.
                    parent.mkdirs();
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                SecretKeySpec key = new SecretKeySpec(ActivityHelper.databaseKey, "AES");
                IvParameterSpec iv = new IvParameterSpec(ActivityHelper.databaseIv);
                cipher.init(2, key, iv);
                InputStream inputStream = context.getAssets().open("ganzhi.db.enc");
                // The streams are nested so that each one is closed even when an inner one fails,
                // and the innermost is always closed first.
                try {
                    CipherInputStream cipherStream = new CipherInputStream(inputStream, cipher);
                    try {
                        FileOutputStream outputStream = new FileOutputStream(databasePath);
                        try {
                            AppUtils.copy(cipherStream, outputStream);
                        } catch (Throwable t) {
                            ActivityHelper.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                    } catch (Throwable t) {
                        ActivityHelper.closeFinally(cipherStream, t);
                        throw t;
                    }
                    cipherStream.close();
                } catch (Throwable t) {
                    ActivityHelper.closeFinally(inputStream, t);
                    throw t;
                }
                ActivityHelper.closeFinally(inputStream, null);
                prefs.edit().putInt("content_version", 0x3b).apply();
            }
            return databasePath;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the platform ANDROID_ID when it is non-blank and at least 8 characters long, and saves
     * it. Otherwise it returns the id already saved in preferences. Only when neither exists does
     * it create and store a random UUID. A valid ANDROID_ID always overwrites the saved value,
     * which changes the id that loadActivation compares against.
     */
    public static String getInstallId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId != null && !StringUtils.isBlank(androidId) && androidId.length() >= 8) {
            SharedPreferences prefs = context.getSharedPreferences("activation", 0);
            prefs.edit().putString("install", androidId).apply();
            return androidId;
        }
        
        SharedPreferences prefs = context.getSharedPreferences("activation", 0);
        String saved = prefs.getString("install", null);
        if (saved != null && !StringUtils.isBlank(saved)) {
            return saved;
        }
        
        String newId = UUID.randomUUID().toString();
        prefs.edit().putString("install", newId).apply();
        return newId;
    }

    @Override
    public final void onMenuModeChange(MenuModel source, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel source) {
        return false;
    }

    private final void clearState() {
    }

    private final void reportState(int i, Serializable serializable) {
    }

    @Override
    public final void logDiagnostic() {
        // Code 21 stays silent; every other code logs the compressed-profile diagnostic.
        switch (this.code) {
            case 21:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    // Kinds fall into five slots; the score weighs each match count by its slot
    public static ValuePair computeStats(ArrayList matches) {
        int[] statsArray = new int[5];
        int score = 0;
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            Relation item = (Relation) iterator.next();
            int slot = -1;
            // Kinds 0, 2, 7, 8 and 9 go to slot 0, kinds 1 and 3 to slot 1, kind 5 to slot 2, kind
            // 6 to slot 3 and kind 4 to slot 4. Any other kind is left out of both the slots and
            // the score.
            switch (item.kind) {
                case 0:
                case 2:
                case 7:
                case 8:
                case 9:
                    slot = 0;
                    break;
                case 1:
                case 3:
                    slot = 1;
                    break;
                case 4:
                    slot = 4;
                    break;
                case 5:
                    slot = 2;
                    break;
                case 6:
                    slot = 3;
                    break;
                default:
                    break;
            }
            if (slot >= 0) {
                statsArray[slot] = statsArray[slot] + item.count;
                int gear = 0;
                switch (item.kind) {
                    case 0:
                    case 2:
                    case 7:
                    case 8:
                    case 9:
                        gear = 0;
                        break;
                    case 1:
                    case 3:
                        gear = 1;
                        break;
                    case 4:
                        gear = 4;
                        break;
                    case 5:
                        gear = 2;
                        break;
                    case 6:
                        gear = 3;
                        break;
                    default:
                        gear = -1;
                        break;
                }
                // Each match in slot 0 adds 2, while slots 1 to 4 subtract 1 to 4 per match. For
                // example, a kind 0 record with count 3 and a kind 6 record with count 2 give
                // slots[0] = 3 and slots[3] = 2, and a score of 6 - 6 = 0.
                int mod = 2;
                if (gear != 0) {
                    if (gear == 1) {
                        mod = -1;
                    } else if (gear == 2) {
                        mod = -2;
                    } else if (gear == 3) {
                        mod = -3;
                    } else if (gear != 4) {
                        mod = 0;
                    } else {
                        mod = -4;
                    }
                }
                score += item.count * mod;
            }
        }
        return new ValuePair(statsArray, Integer.valueOf(score));
    }

    @Override
    public final ViewModelBase newComponent(Class component) {
        // Code 18 yields a FlaggedComponentModel built with true; every other code yields a
        // DefaultComponentModel.
        switch (this.code) {
            case 18:
                return new FlaggedComponentModel(true);
            default:
                return new DefaultComponentModel();
        }
    }

    @Override
    public final void onInstallResult(int result, Serializable serializable) {
        // Code 21 suppresses logging. Results 6, 7 and 8 are logged as errors with the payload
        // cast to Throwable, so callers must pass a Throwable for those results. Unknown results
        // are logged at debug level with an empty message.
        switch (this.code) {
            case 21:
                break;
            default: {
                String message;
                switch (result) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }
                if (result == 6 || result == 7 || result == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) serializable);
                } else {
                    Log.d("ProfileInstaller", message);
                }
                break;
            }
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures field is not filled
        // in.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Throws any Throwable without declaring it. T is inferred as an unchecked type at each call
     * site, so checked exceptions pass through unwrapped. The return type only lets callers write
     * throw rethrow(...) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Uses double-checked locking: the first caller decrypts the rules under the instance lock,
     * and later callers return the cached array without taking the lock.
     */
    public final byte[] getRulesBytes(BaseActivity activity) {
        byte[] bytes = cachedRules;
        if (bytes != null) return bytes;
        synchronized (this) {
            byte[] newBytes = cachedRules;
            if (newBytes == null) {
                // Passes the application context so that the loaded data does not depend on the
                // activity.
                Context context = activity.getApplicationContext();
                newBytes = loadRulesBlob(context);
                cachedRules = newBytes;
            }
            return newBytes;
        }
    }

    @Override
    public final String toString() {
        switch (code) {
            case 5: return "kotlin.Unit";
            default: return super.toString();
        }
    }

    /**
     * Opens the decrypted database once in read-only mode (flag 1 is SQLiteDatabase.OPEN_READONLY)
     * and keeps it in CopyProvider.sharedDatabase. Every call wraps that shared handle in a new
     * CopyProvider set to the current language.
     */
    public final CopyProvider getDatabase(Context context) {
        SQLiteDatabase db = CopyProvider.sharedDatabase;
        if (db == null) {
            synchronized (this) {
                db = CopyProvider.sharedDatabase;
                if (db == null) {
                    Context appContext = context.getApplicationContext();
                    File dbFile = openRulesDatabase(appContext);

                    db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, 1);
                    CopyProvider.sharedDatabase = db;
                }
            }
        }
        String language = AppSupport.currentLanguage(context);
        return new CopyProvider(db, language, (byte) 1);
    }
}
