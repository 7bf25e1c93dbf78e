/*
 * Runs every read and write on a local Room database on a supplied executor and reports back
 * through a callback. The constructor builds the database from a bundled asset and keeps its DAO,
 * which all request methods share. Each public method queues one task that calls the DAO and wraps
 * the outcome in a ResultResposne built from a success flag, a message string and a payload. No
 * method returns a value directly, so results arrive only through RepositoryCallback, on whatever
 * thread the executor runs the task.
 */
package app.beldabex.qurankareemproject.viewModels;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.beldabex.qurankareemproject.DB.AppDatabase;
import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.DB.MainDao;
import app.beldabex.qurankareemproject.DB.MainModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;

public class ApiRepository {
    MainDao mainDao;
    /**
     * All DAO calls go through this executor because Room by default rejects queries on the main
     * thread.
     */
    private final Executor executor;
/**
 * Declares a step from schema version 6 straight to 11 whose body changes nothing, so Room can
 * open a version-6 file as version 11 with its tables left as they are.
 */
static final Migration MIGRATION_6_11 = new Migration(6,11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {

    }
};
    public ApiRepository(Executor executor, Context con) {
        this.executor = executor;

        // createFromAsset copies the asset file into place only when no database named myapp.db
        // exists yet. Each new repository builds its own database instance.
        AppDatabase db = Room.databaseBuilder(con,
                AppDatabase.class, "myapp.db").addMigrations(MIGRATION_6_11).createFromAsset("myapp.db").build();
        mainDao = db.mainDao();

    }


    /**
     * Copies an asset file of the same name into the app's database folder. If the target already
     * exists it returns at once, so an existing file is never overwritten.
     */
    private void copyDatabase(Context context, String dbname) {

        File f = context.getDatabasePath(dbname);
        if (f.exists()) {
            Log.d("Activity", "db Path Exists");
            return;
        }
        // Creates the databases directory first, since FileOutputStream cannot create missing
        // parent folders.
        f.getParentFile().mkdirs();

        try {
            InputStream is = context.getAssets().open(dbname);

            OutputStream os = new FileOutputStream(f);

            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // bytes actually read, up to 8192.
            while ((length = is.read(buffer, 0, buffer.length)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
            os.close();
            is.close();
        } catch (IOException e) {
            // An IOException is logged and swallowed, so the caller gets no signal that the copy
            // failed.
            Log.d("Activity", "Failed to open file", e);
            e.printStackTrace();
        }
    }
    public void getdata(int type, final RepositoryCallback<List<MainModel>> callback) {
        executor.execute(new Runnable() {
            public void run() {

                // An exception thrown by onComplete inside this try is caught as well and leads to
                // a second, failure callback. The same holds for every request method below.
                try {

                    List<MainModel> models = mainDao.getAllbyType(type);
                    // A null list is reported as a failure with the message "Null data" rather
                    // than as an empty success.
                    if (models != null) {
                        callback.onComplete(new ResultResposne<>(true, "", models));
                    } else {
                        callback.onComplete(new ResultResposne<>(false, "Null data", null));

                    }
                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    /**
     * Inserts the rows one DAO call at a time. An exception stops the loop and reports failure,
     * and only the rows passed so far have been handed to the DAO. An empty list inserts nothing
     * and still reports success.
     */
    public void adddata(List<MainModel> modelbody, final RepositoryCallback<String> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {
                    for (MainModel name : modelbody) {
                        mainDao.insertAll(name);
                    }

                    // The message field carries the total row count from getAll as text, for
                    // example "120", and the payload is the fixed string "success".
                    callback.onComplete(new ResultResposne<>(true, "" + mainDao.getAll().size(), "success"));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    /**
     * Uses the same insertAll call as adddata, for a single row, and reports the new total count
     * in the message.
     */
    public void addbookmark(MainModel modelbody, final RepositoryCallback<String> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    mainDao.insertAll(modelbody);
                    callback.onComplete(new ResultResposne<>(true, "" + mainDao.getAll().size(), "success"));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }

    public void getbookmarkpage(int pageno, int type, final RepositoryCallback<MainModel> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    // The looked-up model is passed on as returned, so a null payload still comes
                    // with success true. Callers must check the payload, not only the flag.
                    MainModel model = mainDao.findByNamebookmark(pageno, type);


                    // As in the insert methods, the message holds the total row count from getAll
                    // as text.
                    callback.onComplete(new ResultResposne<>(true, "" + mainDao.getAll().size(), model));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void deletebookmark(MainModel modelbody, final RepositoryCallback<String> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    // Success here only means the delete call did not throw. The outcome does not
                    // show whether any row matched.
                    mainDao.delete(modelbody);


                    callback.onComplete(new ResultResposne<>(true, "success", "success"));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    /**
     * Works on the file-path entries rather than MainModel rows. The message reports the size of
     * getAllfiles after the insert.
     */
    public void addfilepath(FileListModel modelbody, final RepositoryCallback<String> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    mainDao.insertfilepath(modelbody);

                    callback.onComplete(new ResultResposne<>(true, "" + mainDao.getAllfiles().size(), "success"));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void deletefilepath(FileListModel modelbody, final RepositoryCallback<String> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    // As with deletebookmark, success is reported whenever no exception is thrown.
                    mainDao.deletefilepath(modelbody);


                    callback.onComplete(new ResultResposne<>(true, "success", "success"));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void getallfilepath(final RepositoryCallback<List<FileListModel>> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getAllfiles()));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void getafilepathbyparah(int parah, final RepositoryCallback<List<FileListModel>> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getAllfilesbyparah(parah)));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    /**
     * Hands back the DAO's integer for the given parah unchanged in the payload. The message is
     * always "success".
     */
    public void checkcount(int parah, final RepositoryCallback<Integer> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.checkcontainsfiles(parah)));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    /**
     * Passes the DAO's integer result for the page straight through. Callers decide what a zero or
     * nonzero value means.
     */
    public void checkpageexist(int pageno, final RepositoryCallback<Integer> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getpageresult(pageno)));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void getdistinctpage(final RepositoryCallback<List<Integer>> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getdistinctpage()));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }
    public void getresultfrompage_no(int pageno, final RepositoryCallback<List<FileListModel>> callback) {
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getresultfrompageno(pageno)));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }public void getmodelsfrompage_no(int pageno, final RepositoryCallback<List<MainModel>> callback) {
        // Same pattern as getresultfrompage_no, but the payload is a list of MainModel rows for
        // the page.
        executor.execute(new Runnable() {
            public void run() {

                try {

                    callback.onComplete(new ResultResposne<>(true, "success", mainDao.getmodelsfrompageno(pageno)));

                } catch (Exception e) {

                    callback.onComplete(new ResultResposne<>(false, e.getMessage(), null));

                }

            }
        });


    }

    /**
     * Called once per request on the executor's thread, except when onComplete itself throws
     * inside the try. Implementations that update UI must switch threads themselves.
     */
    public interface RepositoryCallback<T> {
        void onComplete(ResultResposne<T> result);
    }
}
