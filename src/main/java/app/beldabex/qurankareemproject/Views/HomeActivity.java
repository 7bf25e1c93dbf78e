/*
 * Runs the home screen: a navigation drawer of buttons, each of which closes the drawer and opens
 * another screen or an app-store, share or Facebook action. On every resume it applies the saved
 * brightness, opens WelcomeActivity on the first run and calls startrun(). When the parahs folder
 * under getFilesDir() is empty, startrun() copies every bundled .png into it and records each
 * page's path, section and page number through a fresh ApiRepository on the shared two-thread
 * executor. The go-to-page dialog queries that same repository. The asset-pack helpers take the
 * first of asset_pack_1 to asset_pack_30 with no location on the device, read its state, fetch it,
 * and on COMPLETED run checkAssets() again for the next one.
 */
package app.beldabex.qurankareemproject.Views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Fuctions.WindowsUtils;
import app.beldabex.qurankareemproject.IntroSlider.WelcomeActivity;
import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.databinding.ActivityHomeBinding;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;
import app.beldabex.qurankareemproject.viewModels.ResultResposne;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivity extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityHomeBinding binding;
    /**
     * Drawer that holds the menu buttons; BtnMenu toggles it and every other button closes it
     * through CloseMenu() before acting.
     */
    DrawerLayout dl;
    private InputStream inputStream = null;
    private int pausedLength = 0;
    /**
     * Overwritten by each getPackStates() result with the state of the pack just queried; the
     * listener gets its own state argument instead.
     */
    private AssetPackState assetPackState;
    private AssetPackManager assetPackManager;
    private AssetManager assetManager;
    private long totalSizeToDownloadInBytes = 0;
    /**
     * Progress dialog that is hidden when a pack-state query throws and when a Wi-Fi wait is
     * reported; nothing in this class shows it.
     */
    private CustomProgressDialog dialog = null;
    /**
     * Set to true the first time showWifiConfirmationDialog() runs and never cleared while the
     * activity lives.
     */
    private boolean waitForWifiConfirmationShown = false;
    Context context;
    /**
     * Tag for the asset-pack log lines; the copy errors log under "tag" instead.
     */
    private final String TAG = "MainActivity";
    /**
     * Replaced by startrun() on every resume, and by addfilestodatabase() on its own pool, so the
     * go-to-page dialog always talks to the newest instance.
     */
    ApiRepository apiRepository;
    /**
     * Title view that the asset-pack listener overwrites with the download percentage.
     */
    TextView maintitle;
    /**
     * Private preferences file "Firstt"; its only key here is "firstrun", read and written in
     * onResume().
     */
    SharedPreferences prefs = null;
    // One pool for the repositories of this screen, shut down when it is destroyed.
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so that anonymous listeners and repository callbacks can build intents,
        // dialogs and toasts from it.
        context = this;
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dl = findViewById(R.id.drawer_layout);
        maintitle = findViewById(R.id.maintitle);
        if (dialog == null) {
            dialog = new CustomProgressDialog(HomeActivity.this);
        }
        // Opened in onCreate() so that onResume(), which the lifecycle always calls after it, can
        // read "firstrun" without a null check.
        prefs = getSharedPreferences("Firstt", MODE_PRIVATE);

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Brightness is changed only when the user turned the option on; a missing system setting
        // is printed and the screen keeps its current brightness.
        if(PreferencesUtils.GetCBrightnessPreference(this.context)){
            try {
                WindowsUtils.screenBrightness(getWindow(), PreferencesUtils.GetBrightnessValuePreference(this.context));
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The key defaults to true, so WelcomeActivity opens only on the first resume ever, after
        // which the false flag is stored; startrun() still runs below on that same resume.
        if (prefs.getBoolean("firstrun", true)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            prefs.edit().putBoolean("firstrun", false).apply();
        }
        // This runs on every resume, and each call builds a new ApiRepository on the screen's
        // two-thread pool.
        startrun();
    }

    private void startrun() {
        // The repository is given the activity's pool, so its work stops being accepted once
        // onDestroy() shuts that pool down.
        apiRepository = new ApiRepository(executor, context);
        // Specify the folder name
        String folderName = "parahs";

        // Create a File object for the folder
        File folder = new File(getFilesDir(), folderName);

        // Check if the folder exists
        if (!folder.exists()) {
            // Create the folder
            folder.mkdir();
        }
        // Copying and database entries happen only when the folder has no files at all; once any
        // file lands there, later resumes skip the whole block, even if some copies failed.
        if(folder.listFiles().length<1){
            AssetManager assetManager = getAssets();
            String[] files = null;
            try {
                files = assetManager.list("");
            } catch (IOException e) {
                Log.e("tag", "Failed to get asset file list.", e);
            }
            // counter is the 1-based position of the current .png among the asset names, in the
            // order AssetManager.list() returns them; section starts at 1 and is bumped before a
            // file is handled.
            int counter = 1;
            int section = 1;
            for (String filename : files) {
                if(filename.contains(".png")){
                    // Section rises at the 32nd and 60th .png: files 1 to 31 get section 1, 32 to
                    // 59 get section 2, and 60 onward get section 3.
                    if(counter==32 ||counter==60){
                        section++;
                    }
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);
                        File outFile = new File(folder, filename);
                        out = new FileOutputStream(outFile);
                        copyFile(in, out);
                        in.close();
                        in = null;
                        out.flush();
                        out.close();
                        out = null;
                        // Dropping the extension leaves the stored path without ".png", e.g.
                        // ".../parahs/page_12.png" becomes ".../parahs/page_12".
                        String path = outFile.getAbsolutePath().replace(".png","");
                        // The page number is the text after the first "page_", so "page_12" yields
                        // 12; each .png name must hold "page_" followed by an integer, as a
                        // missing marker or non-digits throw an unchecked exception that the
                        // IOException handler does not catch.
                        int page = Integer.parseInt(path.split("page_")[1]);
                        // Each copied page is stored with its path, section and page number; the
                        // callback ignores the result, so a failed insert goes unnoticed here.
                        apiRepository.addfilepath(new FileListModel(path,
                                section,
                                page), new ApiRepository.RepositoryCallback<String>() {
                            @Override
                            public void onComplete(ResultResposne<String> result) {

                            }
                        });
                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: " + filename, e);

                    } finally {
                        // A failed copy leaves its streams open; they are closed here.
                        try {
                            if (in != null) in.close();
                            if (out != null) out.close();
                        } catch (IOException e) {
                        }
                    }
                    // Incremented after the finally block, so a file whose copy failed still
                    // counts toward the 32nd and 60th positions that change section.
                    counter++;
                }
            }
        }


    }
    /**
     * True for two seconds after the first back press; a second press in that window finishes the
     * activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        // Second press inside the window: let the normal back handling close the screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Posted on the main looper, so the flag is cleared on the UI thread two seconds after the
        // first press and a later press starts the cycle again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000); // Reset the flag after 2000 milliseconds (2 seconds)
    }
    /**
     * Opens the drawer from the start edge when it is hidden and closes it when any part of it
     * shows; the button is disabled only for the length of this call.
     */
    public void BtnMenu(View view) {
        view.setEnabled(false);
        if (dl.isDrawerVisible(GravityCompat.START))
            dl.closeDrawer(GravityCompat.START);
        else dl.openDrawer(GravityCompat.START);
        view.setEnabled(true);
    }
    /**
     * Closes the drawer only if it is showing, so buttons can call it whether or not the menu is
     * open.
     */
    void CloseMenu() {
        if (dl.isDrawerVisible(GravityCompat.START))
            dl.closeDrawer(GravityCompat.START);
    }
    public void BtnResume(View view) {
        view.setEnabled(false);
        CloseMenu();
        Intent intent = new Intent(this, MainPreviewActivity.class);
        // Passes the stored current page plus one, e.g. a stored 4 arrives as currentindex 5;
        // BtnGotoPage instead passes the typed page number unchanged.
        intent.putExtra("currentindex", PreferencesUtils.GetCurrentPagePreference(this.context)+1);
        startActivity(intent);
        view.setEnabled(true);
    }


    public void BtnJuzIndex(View view) {
        view.setEnabled(false);
        CloseMenu();
        Intent intent = new Intent(this, SelectionActivity.class);
        intent.putExtra("pagetype", 2);
        startActivity(intent);
        view.setEnabled(true);
    }

    public void BtnSurahIndex(View view) {
        view.setEnabled(false);
        CloseMenu();
        Intent intent = new Intent(this, SelectionActivity.class);
        // The three SelectionActivity buttons differ only in this extra: 1 here, 2 in BtnJuzIndex
        // and 3 in BtnBookmark.
        intent.putExtra("pagetype", 1);
        startActivity(intent);
        view.setEnabled(true);
    }

    public void BtnSocialize(View view) {
        view.setEnabled(false);
        CloseMenu();
        startActivity(new Intent(this, SocializeActivity.class));
        view.setEnabled(true);
    }

    public void BtnSettings(View view) {
        view.setEnabled(false);
        CloseMenu();
        startActivity(new Intent(this, SettingActivity.class));
        view.setEnabled(true);
    }

    public void BtnGotoPage(View view) {
        view.setEnabled(false);
        CloseMenu();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content view is passed only so the inflated layout gets its layout params; with
        // attachToRoot false the dialog view is not added to it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.popup_goto, viewGroup, false);
        builder.setView(dialogView);

        // Create and show the dialog
        AlertDialog alertDialog = builder.create();
        EditText edit = dialogView.findViewById(R.id.edit);
        View btn1 = dialogView.findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                // An empty field does nothing and leaves the dialog open.
                if (edit.getText().length() > 0) {
                    int page;
                    try {
                        page = Integer.parseInt(edit.getText().toString());
                    } catch (NumberFormatException e) {
                        // A number past the int range names no page, so, as for a page the
                        // mushaf doesn't have, nothing happens.
                        v.setEnabled(true);
                        return;
                    }
                    // First asks whether the page is already on the device; a positive count opens
                    // the preview at that page, otherwise the repository is asked which models
                    // cover the page.
                    apiRepository.checkpageexist(page, result -> {
                        // Only a non-null count above zero counts as present; null or zero falls
                        // to the download hint.
                        if (result.getData() != null && result.getData() > 0) {
                            Intent intent = new Intent(context, MainPreviewActivity.class);
                            intent.putExtra("pagestart", 0);
                            intent.putExtra("currentindex", page);
                            startActivity(intent);
                            alertDialog.dismiss();
                        } else {
                            // The hint names the para of the first model found for the page, e.g.
                            // "Please download para 3 from Para Index."; if no model matches, no
                            // message appears and the dialog stays open.
                            apiRepository.getmodelsfrompage_no(page, result2 -> {
                                if(result2.getData().size()>0){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted with runOnUiThread because the toast must be
                                            // made on the UI thread and this callback is not
                                            // assumed to run there.
                                            Toast.makeText(context, "Please download para "+result2.getData().get(0).getParah_no()+" from Para Index.", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }

                            });
                        }
                    });
                }
                // Re-enabled when onClick returns, whatever the repository later replies.
                v.setEnabled(true);

            }
        });
        View btn2 = dialogView.findViewById(R.id.btn2);
        // The second button only closes the dialog.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                alertDialog.dismiss();
                v.setEnabled(true);

            }
        });
        alertDialog.show();
        view.setEnabled(true);
    }

    public void BtnBookmark(View view) {
        view.setEnabled(false);
        CloseMenu();
        Intent intent = new Intent(this, SelectionActivity.class);
        intent.putExtra("pagetype", 3);
        startActivity(intent);
        view.setEnabled(true);
    }

    public void BtnIntroduction(View view) {
        view.setEnabled(false);
        CloseMenu();
        startActivity(new Intent(this, WelcomeActivity.class));
        view.setEnabled(true);
    }

    public void BtnHelp(View view) {
        view.setEnabled(false);
        CloseMenu();
        startActivity(new Intent(this, HelpActivity.class));
        view.setEnabled(true);
    }


    public void BtnShare(View view) {
        view.setEnabled(false);
        CloseMenu();
        WindowsUtils.ShareApp(this.context);
        view.setEnabled(true);
    }

    public void BtnMoreApps(View view) {
        view.setEnabled(false);
        CloseMenu();
        WindowsUtils.GetMoreApp(this.context);
        view.setEnabled(true);
    }

    public void BtnrateFeedback(View view) {
        view.setEnabled(false);
        CloseMenu();
        WindowsUtils.RateApp(this.context);
        view.setEnabled(true);
    }
    public void BtnLikeFacebook(View view) {
        view.setEnabled(false);
        CloseMenu();
        startActivity(WindowsUtils.newFacebookIntent(this.context));
        view.setEnabled(true);
    }

    /**
     * reacts to asset pack state updates: logs progress,
     * shows the download percentage and continues once a pack is completed
     */
    //region listener
    AssetPackStateUpdateListener assetPackStateUpdateListener = new AssetPackStateUpdateListener() {
        @Override
        public void onStateUpdate(AssetPackState assetPackState) {

            // Only DOWNLOADING, COMPLETED, FAILED and WAITING_FOR_WIFI act; PENDING just logs, and
            // TRANSFERRING, CANCELED and NOT_INSTALLED do nothing.
            switch (assetPackState.status()) {
                case AssetPackStatus.PENDING:
                    Log.i(TAG, "Pending");
                    break;
                case AssetPackStatus.DOWNLOADING:
                    // Percent of bytes received, computed in double, e.g. 52428800 of 209715200
                    // bytes gives 25.00; a total of 0 yields NaN or Infinity rather than an
                    // exception.
                    final double percent = (assetPackState.bytesDownloaded() * 100.0) / (assetPackState.totalBytesToDownload());

                    Log.i(TAG, "PercentDone=" + String.format("%.2f", percent));
                    // The title is a view, so the text is set through runOnUiThread instead of on
                    // the thread that delivered the update.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            maintitle.setText("PercentDone=" + String.format("%.2f", percent));
                        }
                    });
                    break;
                case AssetPackStatus.TRANSFERRING:
                    break;
                // Completion goes back through checkAssets(), which then picks the next pack that
                // has no location yet, so packs are fetched one after another.
                case AssetPackStatus.COMPLETED:
                    initClickedAssetPack();
                    break;
                case AssetPackStatus.FAILED:
                    Log.e(TAG, String.valueOf(assetPackState.errorCode()));
                    break;
                case AssetPackStatus.CANCELED:
                    break;
                // A pack held until Wi-Fi is available only hides the progress dialog and sets the
                // confirmation flag.
                case AssetPackStatus.WAITING_FOR_WIFI:
                    showWifiConfirmationDialog();
                    break;
                case AssetPackStatus.NOT_INSTALLED:
                    break;
            }
        }
    };

    /**
     * A pack with no location on the device gets the listener and a fetch request; one that
     * already has a location goes straight on to checkAssets().
     */
    private void registerListener(String assetpackname) {
        String assetPath = getAbsoluteAssetPath(assetpackname, "");
        if (assetPath == null) {
            assetPackManager.registerListener(assetPackStateUpdateListener);

            List<String> assetPacksToDownload = new ArrayList<>();
            assetPacksToDownload.add(assetpackname);

            // fetch() takes a list, but here it always holds exactly the one pack passed in.
            assetPackManager.fetch(assetPacksToDownload);
        } else {
            initClickedAssetPack();
        }
    }

    /**
     * Returns null when the pack has no location on the device; otherwise joins its assets folder
     * with the relative path, and checkAssets() only tests the result against null.
     */
    private String getAbsoluteAssetPath(String assetPackName, String relativeAssetPath) {
        AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(assetPackName);
        if (assetPackLocation == null) {
            return null;
        }

        return combine(assetPackLocation.assetsPath(), relativeAssetPath);
    }

    /**
     * Joins with java.io.File rules, e.g. "/data/pack/assets" and "page_1.png" give
     * "/data/pack/assets/page_1.png".
     */
    public String combine(String path1, String path2) {
        return new File(new File(path1), path2).getPath();
    }


    /**
     * Called both when a pack was already present and when a download completes, so either way the
     * next missing pack is looked for.
     */
    private void initClickedAssetPack() {

        // now asset pack has been fetched and available
        // to access its content

        checkAssets();

    }

    //endregion

    //region helpers

    private void initOnDemand() {
    }

    /**
     * Reads the state of one pack; only a WAITING_FOR_WIFI state with a known size moves on,
     * either to the Wi-Fi step or to registerListener(), while every other status is only logged.
     */
    private void getPackStates(String assetPackName) {

        assetPackManager.getPackStates(Collections.singletonList(assetPackName))
                .addOnCompleteListener(new OnCompleteListener<AssetPackStates>() {
                    @Override
                    public void onComplete(Task<AssetPackStates> task) {
                        try {
                            AssetPackStates assetPackStates = task.getResult();
                            // Kept in the field and may be null when the result has no entry for
                            // this name, which skips both the Wi-Fi check and the log.
                            assetPackState = assetPackStates.packStates().get(assetPackName);

                            if (assetPackState != null) {
                                if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                                    // A size of 0 or less skips both the dialog and the fetch.
                                    totalSizeToDownloadInBytes = assetPackState.totalBytesToDownload();
                                    if (totalSizeToDownloadInBytes > 0) {

                                        long oneMBInBytes = 1048576;
                                        // Integer division rounds down to whole MB, e.g. 157286400
                                        // bytes is 150 MB and takes the dialog, while 157286399
                                        // bytes is 149 MB and is fetched at once.
                                        long downloadSizeInMB = totalSizeToDownloadInBytes / oneMBInBytes;
                                        if (downloadSizeInMB >= 150) { // 150 MB is when we enforce confirmation
                                            showWifiConfirmationDialog();
                                        } else {
                                            // immediately registers the listener and skips dialog
                                            registerListener(assetPackName);
                                        }
                                    }
                                }

                                Log.d(TAG, "status: " + assetPackState.status() +
                                        ", name: " + assetPackState.name() +
                                        ", errorCode: " + assetPackState.errorCode() +
                                        ", bytesDownloaded: " + assetPackState.bytesDownloaded() +
                                        ", totalBytesToDownload: " + assetPackState.totalBytesToDownload() +
                                        ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
                            }
                        } catch (Exception e) {
                            // Any failure reading the result, including an exception from
                            // getResult(), hides the progress dialog and logs its message instead
                            // of crashing the callback.
                            dialog.hideProgressDialog();
                            Log.d(TAG, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Hides the progress dialog and records, once, that a Wi-Fi wait was met; no dialog is built
     * here.
     */
    private void showWifiConfirmationDialog() {
        // hide progress dialog
        dialog.hideProgressDialog();

        if (!waitForWifiConfirmationShown) {
            waitForWifiConfirmationShown = true;
        }
    }
    //endregion


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown() accepts no new repository tasks while letting those already queued finish.
        executor.shutdown();

        // Any exception from unregistering is swallowed so destruction always completes.
        try {
            assetPackManager.unregisterListener(assetPackStateUpdateListener);
        } catch (Exception e) {

        }
    }

    /**
     * An empty parahs folder is filled with the bundled .png files, without database entries;
     * otherwise the first of asset_pack_1 to asset_pack_30 that has no location is queried, and
     * when all 30 are present nothing happens.
     */
    private void checkAssets() {
        // Specify the folder name
        String folderName = "parahs";

        // Create a File object for the folder
        File folder = new File(getFilesDir(), folderName);

        // Check if the folder exists
        if (!folder.exists()) {
            // Create the folder
            folder.mkdir();
        }
        // The copy branch and the pack walk exclude each other, so a call that copies files checks
        // no packs until it is called again.
        if(folder.listFiles().length<1){
            AssetManager assetManager = getAssets();
            String[] files = null;
            try {
                files = assetManager.list("");
            } catch (IOException e) {
                Log.e("tag", "Failed to get asset file list.", e);
            }
            for (String filename : files) {
                if(filename.contains(".png")){
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);
                        File outFile = new File(folder, filename);
                        out = new FileOutputStream(outFile);

                        copyFile(in, out);
                        in.close();
                        in = null;
                        out.flush();
                        out.close();
                        out = null;
                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: " + filename, e);
                    }
                }
            }
        }else if (getAbsoluteAssetPath("asset_pack_1", "") == null) {
            // Packs are tested in order, e.g. with packs 1 to 3 present and 4 absent only
            // asset_pack_4 is queried, even if higher-numbered packs are also missing.
            getPackStates("asset_pack_1");
        }else if (getAbsoluteAssetPath("asset_pack_2", "") == null) {
            getPackStates("asset_pack_2");
        }else if (getAbsoluteAssetPath("asset_pack_3", "") == null) {
            getPackStates("asset_pack_3");
        }else if (getAbsoluteAssetPath("asset_pack_4", "") == null) {
            getPackStates("asset_pack_4");
        }else if (getAbsoluteAssetPath("asset_pack_5", "") == null) {
            getPackStates("asset_pack_5");
        }else if (getAbsoluteAssetPath("asset_pack_6", "") == null) {
            getPackStates("asset_pack_6");
        }else if (getAbsoluteAssetPath("asset_pack_7", "") == null) {
            getPackStates("asset_pack_7");
        }else if (getAbsoluteAssetPath("asset_pack_8", "") == null) {
            getPackStates("asset_pack_8");
        }else if (getAbsoluteAssetPath("asset_pack_9", "") == null) {
            getPackStates("asset_pack_9");
        }else if (getAbsoluteAssetPath("asset_pack_10", "") == null) {
            getPackStates("asset_pack_10");
        }else if (getAbsoluteAssetPath("asset_pack_11", "") == null) {
            getPackStates("asset_pack_11");
        }else if (getAbsoluteAssetPath("asset_pack_12", "") == null) {
            getPackStates("asset_pack_12");
        }else if (getAbsoluteAssetPath("asset_pack_13", "") == null) {
            getPackStates("asset_pack_13");
        }else if (getAbsoluteAssetPath("asset_pack_14", "") == null) {
            getPackStates("asset_pack_14");
        }else if (getAbsoluteAssetPath("asset_pack_15", "") == null) {
            getPackStates("asset_pack_15");
        }else if (getAbsoluteAssetPath("asset_pack_16", "") == null) {
            getPackStates("asset_pack_16");
        }else if (getAbsoluteAssetPath("asset_pack_17", "") == null) {
            getPackStates("asset_pack_17");
        }else if (getAbsoluteAssetPath("asset_pack_18", "") == null) {
            getPackStates("asset_pack_18");
        }else if (getAbsoluteAssetPath("asset_pack_19", "") == null) {
            getPackStates("asset_pack_19");
        }else if (getAbsoluteAssetPath("asset_pack_20", "") == null) {
            getPackStates("asset_pack_20");
        }else if (getAbsoluteAssetPath("asset_pack_21", "") == null) {
            getPackStates("asset_pack_21");
        }else if (getAbsoluteAssetPath("asset_pack_22", "") == null) {
            getPackStates("asset_pack_22");
        }else if (getAbsoluteAssetPath("asset_pack_23", "") == null) {
            getPackStates("asset_pack_23");
        }else if (getAbsoluteAssetPath("asset_pack_24", "") == null) {
            getPackStates("asset_pack_24");
        }else if (getAbsoluteAssetPath("asset_pack_25", "") == null) {
            getPackStates("asset_pack_25");
        }else if (getAbsoluteAssetPath("asset_pack_26", "") == null) {
            getPackStates("asset_pack_26");
        }else if (getAbsoluteAssetPath("asset_pack_27", "") == null) {
            getPackStates("asset_pack_27");
        }else if (getAbsoluteAssetPath("asset_pack_28", "") == null) {
            getPackStates("asset_pack_28");
        }else if (getAbsoluteAssetPath("asset_pack_29", "") == null) {
            getPackStates("asset_pack_29");
        }else if (getAbsoluteAssetPath("asset_pack_30", "") == null) {
            getPackStates("asset_pack_30");
        }
    }

    private void addfilestodatabase() {
        // Builds the repository on its own three-thread pool rather than the activity's executor,
        // so onDestroy() does not shut that pool down.
        apiRepository = new ApiRepository(Executors.newFixedThreadPool(3),context);
        // Specify the folder name
        String folderName = "parahs";

        // Create a File object for the folder
        File folder = new File(getFilesDir(), folderName);

        // Check if the folder exists
        if (!folder.exists()) {
            // Create the folder
            folder.mkdir();
        }
        // Same steps as checkAssets(): copy the .png files when parahs is empty, otherwise query
        // the first missing asset pack.
        if(folder.listFiles().length<1){
            AssetManager assetManager = getAssets();
            String[] files = null;
            try {
                files = assetManager.list("");
            } catch (IOException e) {
                Log.e("tag", "Failed to get asset file list.", e);
            }
            for (String filename : files) {
                if(filename.contains(".png")){
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);
                        File outFile = new File(folder, filename);
                        out = new FileOutputStream(outFile);
                        copyFile(in, out);
                        in.close();
                        in = null;
                        out.flush();
                        out.close();
                        out = null;

                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: " + filename, e);

                    }
                }
            }
        }else if (getAbsoluteAssetPath("asset_pack_1", "") == null) {
            getPackStates("asset_pack_1");
        }else if (getAbsoluteAssetPath("asset_pack_2", "") == null) {
            getPackStates("asset_pack_2");
        }else if (getAbsoluteAssetPath("asset_pack_3", "") == null) {
            getPackStates("asset_pack_3");
        }else if (getAbsoluteAssetPath("asset_pack_4", "") == null) {
            getPackStates("asset_pack_4");
        }else if (getAbsoluteAssetPath("asset_pack_5", "") == null) {
            getPackStates("asset_pack_5");
        }else if (getAbsoluteAssetPath("asset_pack_6", "") == null) {
            getPackStates("asset_pack_6");
        }else if (getAbsoluteAssetPath("asset_pack_7", "") == null) {
            getPackStates("asset_pack_7");
        }else if (getAbsoluteAssetPath("asset_pack_8", "") == null) {
            getPackStates("asset_pack_8");
        }else if (getAbsoluteAssetPath("asset_pack_9", "") == null) {
            getPackStates("asset_pack_9");
        }else if (getAbsoluteAssetPath("asset_pack_10", "") == null) {
            getPackStates("asset_pack_10");
        }else if (getAbsoluteAssetPath("asset_pack_11", "") == null) {
            getPackStates("asset_pack_11");
        }else if (getAbsoluteAssetPath("asset_pack_12", "") == null) {
            getPackStates("asset_pack_12");
        }else if (getAbsoluteAssetPath("asset_pack_13", "") == null) {
            getPackStates("asset_pack_13");
        }else if (getAbsoluteAssetPath("asset_pack_14", "") == null) {
            getPackStates("asset_pack_14");
        }else if (getAbsoluteAssetPath("asset_pack_15", "") == null) {
            getPackStates("asset_pack_15");
        }else if (getAbsoluteAssetPath("asset_pack_16", "") == null) {
            getPackStates("asset_pack_16");
        }else if (getAbsoluteAssetPath("asset_pack_17", "") == null) {
            getPackStates("asset_pack_17");
        }else if (getAbsoluteAssetPath("asset_pack_18", "") == null) {
            getPackStates("asset_pack_18");
        }else if (getAbsoluteAssetPath("asset_pack_19", "") == null) {
            getPackStates("asset_pack_19");
        }else if (getAbsoluteAssetPath("asset_pack_20", "") == null) {
            getPackStates("asset_pack_20");
        }else if (getAbsoluteAssetPath("asset_pack_21", "") == null) {
            getPackStates("asset_pack_21");
        }else if (getAbsoluteAssetPath("asset_pack_22", "") == null) {
            getPackStates("asset_pack_22");
        }else if (getAbsoluteAssetPath("asset_pack_23", "") == null) {
            getPackStates("asset_pack_23");
        }else if (getAbsoluteAssetPath("asset_pack_24", "") == null) {
            getPackStates("asset_pack_24");
        }else if (getAbsoluteAssetPath("asset_pack_25", "") == null) {
            getPackStates("asset_pack_25");
        }else if (getAbsoluteAssetPath("asset_pack_26", "") == null) {
            getPackStates("asset_pack_26");
        }else if (getAbsoluteAssetPath("asset_pack_27", "") == null) {
            getPackStates("asset_pack_27");
        }else if (getAbsoluteAssetPath("asset_pack_28", "") == null) {
            getPackStates("asset_pack_28");
        }else if (getAbsoluteAssetPath("asset_pack_29", "") == null) {
            getPackStates("asset_pack_29");
        }else if (getAbsoluteAssetPath("asset_pack_30", "") == null) {
            getPackStates("asset_pack_30");
        }
    }
    /**
     * Copies until end of stream and leaves closing both streams to the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // Writes only the bytes read each time, so a 2500-byte file goes out as 1024, 1024 and 452
        // bytes.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
