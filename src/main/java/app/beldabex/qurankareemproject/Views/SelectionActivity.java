/*
 * Shows one list chosen by the "pagetype" extra (1 surahs, 2 paras, 3 bookmarks), loaded through
 * ApiRepository callbacks that post their results back to the UI thread before myList and mAdapter
 * are touched. Tapping a row checks whether its start page is stored locally and either opens
 * MainPreviewActivity at that page or, for paras, starts a Play Asset Delivery fetch of the pack
 * "asset_pack_N" for row N. The state listener shows download progress on the row; when a pack
 * completes, its files are copied into the app's "parahs" folder and each copied path is recorded
 * through addfilepath. On the bookmark list a dialog adds bookmarks and a long press deletes one;
 * both reload the list through StartRecyclerView. Every repository task runs on the executor
 * field, which onDestroy shuts down.
 */
package app.beldabex.qurankareemproject.Views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.DB.MainAdapter;
import app.beldabex.qurankareemproject.DB.MainModel;
import app.beldabex.qurankareemproject.DB.SpinAdapter;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;
import app.beldabex.qurankareemproject.viewModels.ResultResposne;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class SelectionActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used for every toast, dialog, adapter and repository
     * built here.
     */
    Context context;
    RecyclerView recyclerView;
    MainAdapter mAdapter;
    /**
     * Rows of the current list. Pack numbers and page ids are mapped onto it as 1-based positions,
     * so "asset_pack_3" and a distinct page value of 3 both address index 2.
     */
    List<MainModel> myList=new ArrayList<MainModel>();
    /**
     * Replaced on every StartRecyclerView call; callbacks and dialogs read whichever instance is
     * current when they run.
     */
    ApiRepository apiRepository;
    /**
     * Last state read in getPackStates for the pack just requested.
     */
    private AssetPackState assetPackState;
    /**
     * Created on the first download request in getPackStates; until then it is null, which
     * getAbsoluteAssetPath and onDestroy depend on not being reached or catching.
     */
    private AssetPackManager assetPackManager;
    // One pool for every repository of this screen, shut down when it is destroyed.
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context=this;
    setContentView(R.layout.activity_selection);
    apiRepository=new ApiRepository(executor,context);
    TextView txttitle=findViewById(R.id.txttitle);
    // A missing extra counts as 1, the surah list; the same default is read again everywhere the
    // type is checked.
    int pagetype=getIntent().getIntExtra("pagetype",1);
    switch (pagetype){
        case 1:
            txttitle.setText("Surah Index");
            StartRecyclerView();
            break;
        case 2:
            txttitle.setText("Para Index");
            StartRecyclerView();
            break;
        case 3:
            txttitle.setText("Bookmark");
            StartRecyclerView();
            ImageView imgaddbookmark=findViewById(R.id.imgaddbookmark);
            imgaddbookmark.setVisibility(View.VISIBLE);
            imgaddbookmark.setColorFilter(getColor(R.color.main_color));
            // The bottom card holds the add-bookmark control and is shown only on the bookmark
            // list.
            findViewById(R.id.cardbottom).setVisibility(View.VISIBLE);
            // Type 1 and type 2 lists are loaded only for the add-bookmark dialog spinners:
            // surahlist feeds check1 and parahlist feeds check2.
            apiRepository.getdata(1, new ApiRepository.RepositoryCallback<List<MainModel>>() {
                @Override
                public void onComplete(ResultResposne<List<MainModel>> result) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(result.isSuccess()){
                                // The array is sized from the list and filled by toArray, because
                                // the spinner adapter in BtnAddBookmark is given an array rather
                                // than a list.
                                surahlist=new MainModel[result.getData().size()];
                                result.getData().toArray(surahlist);
                            }else{
                                Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
            apiRepository.getdata(2, new ApiRepository.RepositoryCallback<List<MainModel>>() {
                @Override
                public void onComplete(ResultResposne<List<MainModel>> result) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(result.isSuccess()){
                                parahlist=new MainModel[result.getData().size()];
                                result.getData().toArray(parahlist);
                            }else{
                                Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
            break;
    }
}
    /**
     * Loads the list for the current pagetype and, on success, replaces myList and rebuilds the
     * adapter. It runs at start and again after a bookmark is added or deleted, so each reload
     * starts from fresh repository data.
     */
    void StartRecyclerView(){
        // This replaces the repository made in onCreate. Later calls, including those in
        // InitRecyclerView and the dialogs, go through this instance.
        apiRepository=new ApiRepository(executor,context);
        apiRepository.getdata(getIntent().getIntExtra("pagetype",1), new ApiRepository.RepositoryCallback<List<MainModel>>() {
            @Override
            public void onComplete(ResultResposne<List<MainModel>> result) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if(result.isSuccess()){
                      // Replacing the whole list drops any progress text or cloud flags that
                      // UpdateItem had set on the old rows.
                      myList=result.getData();
                            InitRecyclerView();
                        }else{
                            Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
/**
 * Parses Juz.txt in groups of four lines (English name, Urdu name, start page, end page) into type
 * 2 models appended to myList. Only a complete group is added, so 10 lines give two entries and
 * the last two lines are ignored. An IOException ends reading quietly and keeps the entries
 * already added; a non-numeric page line throws NumberFormatException, which is not caught here.
 */
void ReadFileLines() {
    BufferedReader bufferedReader = null;
    try {
        bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("Juz.txt")));
        String line;
        MainModel mainModel=new MainModel();
        mainModel.setType(2);
        // The counter runs 1 to 4 and is reset to 0 just before the increment, so every group
        // starts again at 1.
        int lineCount = 1;
        while ((line = bufferedReader.readLine()) != null) {
            switch (lineCount) {
                case 1:
                    // The first line is the English name
                    mainModel.setNameEnglish(line);
                    break;
                case 2:
                    // The second line is the Urdu name
                    mainModel.setNameUrdu(line);
                    break;
                case 3:
                    // The third line is the start page number
                    mainModel.setPageNoStart(Integer.parseInt(line));
                    break;
                case 4:
                    // The fourth line is the end page number
                    mainModel.setPageNoEnd(Integer.parseInt(line));
                    break;
            }
            // Start a new entry after every four lines
            if (lineCount==4) {
                myList.add(mainModel);
                mainModel=new MainModel();
                mainModel.setType(2);
                lineCount = 0;
            }
        lineCount++;
        }
    } catch (IOException e) {
    } finally {
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
            }
        }
    }
}
    /**
     * Same parsing as ReadFileLines, but from Surah.txt in three-line groups (English name, Urdu
     * name, start page) into type 1 models, leaving the end page unset. Seven lines give two
     * entries; the seventh line is dropped.
     */
    void ReadFileLines1() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("Surah.txt")));
            String line;
            MainModel mainModel=new MainModel();
            mainModel.setType(1);
            int lineCount = 1;
            while ((line = bufferedReader.readLine()) != null) {
                switch (lineCount) {
                    case 1:
                        // The first line is the English name
                        mainModel.setNameEnglish(line);
                        break;
                    case 2:
                        // The second line is the Urdu name
                        mainModel.setNameUrdu(line);
                        break;
                    case 3:
                        // The third line is the start page number
                        mainModel.setPageNoStart(Integer.parseInt(line));
                        break;
                }
                // Start a new entry after every three lines
                if (lineCount==3) {
                    myList.add(mainModel);
                    mainModel=new MainModel();
                    mainModel.setType(1);
                    lineCount = 0;
                }
                lineCount++;
            }
        } catch (IOException e) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }
    /**
     * Builds the list adapter. Surah and bookmark lists get it at once; the para list first asks
     * which pages are stored locally and builds the adapter inside that callback, so the cloud
     * flags are set before the rows are first drawn.
     */
    private void InitRecyclerView() {
        recyclerView = findViewById(R.id.mainlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Bookmarks are reversed in place when the preference asks for them on top. Reloading via
        // StartRecyclerView fetches a fresh list, so the reversal does not build up.
        if(getIntent().getIntExtra("pagetype",1)==3){
            if(PreferencesUtils.GetBookOnTopPreference(context)){
                Collections.reverse(myList);
            }
        }
        if(getIntent().getIntExtra("pagetype",1)==2){
            // Each value returned is a 1-based row number whose pages are already stored, and that
            // row's cloud flag is cleared. For example, a value of 3 clears the flag on myList
            // index 2. A value outside 1..size would throw inside this callback.
            apiRepository.getdistinctpage(new ApiRepository.RepositoryCallback<List<Integer>>() {
                @Override
                public void onComplete(ResultResposne<List<Integer>> result) {
                    // With no data, no adapter is set and the para list stays empty on screen.
                    if(result.getData()==null){
                    return;
                    }
              for( Integer i:result.getData()){
                  myList.get(i-1).setCloudbool(false);
              }
                    // Only setAdapter is posted to the UI thread; the adapter itself is built on
                    // whatever thread delivered this callback.
                    mAdapter = new MainAdapter(null,context,myList, new MainAdapter.OnItemListener() {
                        @Override
                        public void BtnItemClick(View view, int position) throws JSONException {
                            // The button is disabled for the length of this method only; it is
                            // re-enabled right after the asynchronous checks are queued, not when
                            // they answer.
                            view.setEnabled(false);
                            if (getIntent().getIntExtra("pagetype", 1) < 3) {
                                apiRepository.checkpageexist(myList.get(position).getPageNoStart(), new ApiRepository.RepositoryCallback<Integer>() {
                                    @Override
                                    public void onComplete(ResultResposne<Integer> result) {
                                        // A null or non-positive count means the start page is not
                                        // stored, so the pack download starts; otherwise the
                                        // preview opens with both pagestart and currentindex set
                                        // to the row's start page.
                                        if (result.getData() == null||result.getData()<=0) {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    // CloudDownloadBtn is posted to the UI thread
                                                    // because this callback may arrive on a repository
                                                    // thread.
                                                    CloudDownloadBtn(view,position);
                                                }
                                            });
                                        } else {
                                            Intent intent = new Intent(context, MainPreviewActivity.class);
                                            intent.putExtra("pagestart", myList.get(position).getPageNoStart());
                                            intent.putExtra("currentindex", myList.get(position).getPageNoStart());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                Intent intent = new Intent(context, MainPreviewActivity.class);
                                intent.putExtra("pagestart", myList.get(position).getPageNoStart());
                                intent.putExtra("currentindex", myList.get(position).getPageNoStart());
                                startActivity(intent);
                            }
                            view.setEnabled(true);
                        }

                        @Override
                        public void BtnItemLongClick(View imageView, int position) throws JSONException {
                            if (getIntent().getIntExtra("pagetype", 1) > 2) {
                                AlertDialog diaBox = AskOption(position);
                                diaBox.show();
                            }
                        }

                        @Override
                        public void BtnCloudDownload(View textView, int position) throws JSONException {
                            // The cloud icon starts the download for this row without first
                            // checking storage; row 0 requests "asset_pack_1".
                            CloudDownloadBtn(textView, position);
                        }
                    }, getIntent().getIntExtra("pagetype", 1));
                    runOnUiThread(new Runnable() {
                        public void run() {
                            recyclerView.setAdapter(mAdapter);
                        }
                    });
                }
            });
        }else{
        // Surah and bookmark rows only open pages already stored; when the page is missing, the
        // user is told which para to download from the Para Index instead of a download starting
        // here.
        mAdapter = new MainAdapter(null,context,myList, new MainAdapter.OnItemListener() {
            public void BtnItemClick(View view, int position) {
                view.setEnabled(false);
            apiRepository.checkpageexist(myList.get(position).getPageNoStart(), new ApiRepository.RepositoryCallback<Integer>() {
                @Override
                public void onComplete(ResultResposne<Integer> result) {
                    if (result.getData() == null||result.getData()<=0) {
                        // Looks up the models that hold this start page; the first one supplies
                        // the para number named in the message.
                        apiRepository.getmodelsfrompage_no(myList.get(position).getPageNoStart(), new ApiRepository.RepositoryCallback<List<MainModel>>() {
                            @Override
                            public void onComplete(ResultResposne<List<MainModel>> result) {
                                // An empty result shows nothing, so the tap then has no visible
                                // effect.
                                if(result.getData().size()>0) {
                                    MainModel para = result.getData().get(0);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setMessage("Please Download Para " + para.getParah_no() + " from Para Index.").setCancelable(false).setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            AlertDialog alert = builder.create();
                                            alert.show();
                                        }
                                    });
                                }
                            }
                        });
                    }else{
                    Intent intent = new Intent(context, MainPreviewActivity.class);
                    intent.putExtra("pagestart", myList.get(position).getPageNoStart());
                    intent.putExtra("currentindex", myList.get(position).getPageNoStart());
                    startActivity(intent);
                    }
                }
            });
            view.setEnabled(true);
        }

            // Delete on long press applies only to the bookmark list, type 3.
            public void BtnItemLongClick(View imageView, int position) {
                if (getIntent().getIntExtra("pagetype", 1) > 2) {
                    AlertDialog diaBox = AskOption(position);
                    diaBox.show();
                }
            }

            // Rows outside the para list have nothing to download, so the cloud callback does
            // nothing.
            @Override
            public void BtnCloudDownload(View textView, int position) throws JSONException {
            }
        }, getIntent().getIntExtra("pagetype", 1));
            recyclerView.setAdapter(mAdapter);
        }
    }
    void getParahIndex(Integer pageno){

    }
    /**
     * Row positions are 0-based and pack names 1-based: position 4 requests "asset_pack_5".
     */
    void CloudDownloadBtn(View v1, int position) {
        getPackStates("asset_pack_" + (position + 1));
    }
    /**
     * Joins two path parts with the platform separator, e.g. "/x/assets" and "page_1.png" give
     * "/x/assets/page_1.png"; an empty second part gives back the first path.
     */
    public String combine(String path1, String path2) {
        return new File(new File(path1), path2).getPath();
    }

    /**
     * A null location means the pack is not installed on the device, which registerListener reads
     * as the signal to fetch it.
     */
    private String getAbsoluteAssetPath(String assetPackName, String relativeAssetPath) {
        AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(assetPackName);

        if (assetPackLocation == null) {
            // asset pack is not ready
            return null;
        }

        return combine(assetPackLocation.assetsPath(), relativeAssetPath);
    }

    /**
     * Copies every file of an installed pack into the "parahs" folder under getFilesDir and
     * records each copied page through addfilepath, then reports the outcome on the row. When the
     * pack has no location, nothing is copied and the code passed in goes to UpdateItem unchanged.
     */
    private void initClickedAssetPack(String assetpackname, String errorcode) {
        Log.d("TTGH", assetpackname + " is completed");
        String assetPackPath = getAbsoluteAssetPath(assetpackname, "");
        String path = "";
        try {
            // The pack number is 1-based; asset_pack_3 maps to myList index 2. Any exception in
            // this block marks the row "Failed".
            int parah = Integer.parseInt(assetpackname.replace("asset_pack_", ""));
            if (assetPackPath != null) {
                File copyfolder = new File(getFilesDir(), "parahs");
                if (!copyfolder.exists()) {
                    // mkdir creates only the last folder; getFilesDir already exists, so one level
                    // is enough.
                    copyfolder.mkdir();
                }
                int parahstart = myList.get(parah-1).getPageNoStart();
                File f = new File(assetPackPath);
                // If the folder cannot be listed, files is null and the length read throws, which
                // the outer catch turns into "Failed".
                File[] files = f.listFiles();
                Log.d("Files", "Size: " + files.length);
                for (int i = 0;i < files.length;i++) {
                    String filepath = files[i].getAbsolutePath();
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = new FileInputStream(filepath);
                        String filename = filepath.substring(filepath.lastIndexOf("/") + 1);
                        File destFile = new File(copyfolder, filename);
                        // File names must look like "page_N.png": "page_37.png" gives page 37. Any
                        // other name throws NumberFormatException, which this inner catch does not
                        // handle, so the loop stops and the outer catch marks the row "Failed".
                        int pageno=Integer.parseInt(filename.replace(".png","").replace("page_",""));
                        out = new FileOutputStream(destFile);
                        copyFile(in, out);
                        in.close();
                        // write the output file
                        out.flush();
                        out.close();
                        path = destFile.getAbsolutePath();
                        // The stored path drops the ".png" suffix, e.g. ".../parahs/page_37";
                        // whatever reads these records must add it back.
                        path = path.replace(".png", "");
                        // The result of recording each path is ignored, so a failed record does
                        // not change the row's status.
                        apiRepository.addfilepath(new FileListModel(path, parah,pageno), new ApiRepository.RepositoryCallback<String>() {
                            @Override
                            public void onComplete(ResultResposne<String> result) {

                            }
                        });
                    } catch (IOException e) {
                        Log.e("tag", "Failed to copy asset file: ", e);
                        // A failed copy is logged and marked, but the loop goes on with the
                        // remaining files.
                        errorcode = "Failed";
                    } finally {
                        // A failed copy leaves its streams open; they are closed here.
                        try {
                            if (in != null) in.close();
                            if (out != null) out.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            errorcode = "Failed";
        }
        // Runs even if the copy failed or threw, so the row always leaves the downloading state:
        // "Failed" when a page was not stored, else "".
        UpdateItem(assetpackname, errorcode);
    }

    /**
     * Copies in 1 KB chunks until read returns -1; neither stream is closed here, the caller does
     * that.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        int read;
        byte[] buffer = new byte[1024];
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Shows a pack's status on its row. The code doubles as the row text: a percentage while
     * downloading, "Failed", or "" when done. Failure sets the cloud flag again so the row offers
     * the download, while anything else clears it. Any exception, such as a name without a number
     * or a position outside myList, is swallowed and leaves the row unchanged.
     */
    void UpdateItem(String assetpackname, String errorcode) {
        try {
            int parah = Integer.parseInt(assetpackname.replace("asset_pack_", ""));
            // This compares references, not text. It matches because its callers pass this
            // same literal, which Java interns. A string with the same text built at runtime would
            // not match and would be treated as success.
            if (errorcode == "Failed") {
                myList.get(parah - 1).setCloudbool(true);
            } else {
                myList.get(parah - 1).setCloudbool(false);
            }
            myList.get(parah - 1).setDownloaddata(errorcode);
            // Only the changed row is redrawn; a null mAdapter throws here and the update is
            // dropped by the catch.
            mAdapter.notifyItemChanged(parah - 1);
        } catch (Exception e) {
        }
    }


    /**
     * Receives state updates for packs fetched through this manager and maps each one to its row
     * by pack name. Every UI change is posted to the UI thread because updates may arrive on
     * another thread.
     */
    AssetPackStateUpdateListener assetPackStateUpdateListener = new AssetPackStateUpdateListener() {
        @Override
        public void onStateUpdate(AssetPackState state) {
            switch (state.status()) {
                case AssetPackStatus.PENDING:
                    Log.i(TAG, "Pending");
                    break;
                case AssetPackStatus.DOWNLOADING:
                    long totalBytes = state.totalBytesToDownload();
                    long downloadedBytes = state.bytesDownloaded();
                    // For 30 of 120 bytes this gives 25.0, shown as "25%". With 0 total and 0
                    // downloaded it is NaN, and the int cast makes it "0%".
                    double percent = downloadedBytes * 100.0 / totalBytes;
                    // Update progress shown on the item.
                    Log.i(TAG,
                            "PercentDone of " + state.name() + "=" + String.format("%.2f", percent));
                    runOnUiThread(new Runnable() {
                        public void run() {
                            UpdateItem(state.name(), (int) percent + "%");
                        }
                    });
                    break;

                case AssetPackStatus.COMPLETED:
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The copy runs on the UI thread, so a large pack blocks the screen
                            // until all files are copied.
                            initClickedAssetPack(state.name(), "");
                        }
                    });

                    break;

                case AssetPackStatus.FAILED:
                    // Request failed. Mark the item as failed.
                    Log.e(TAG, String.valueOf(state.errorCode()));
                    runOnUiThread(new Runnable() {
                        public void run() {
                            UpdateItem(state.name(), "Failed");
                        }
                    });
                    break;

                case AssetPackStatus.WAITING_FOR_WIFI:
                    // The flag stops repeated WAITING_FOR_WIFI updates from calling
                    // showWifiConfirmationDialog again.
                    if (!waitForWifiConfirmationShown) {
                        showWifiConfirmationDialog();
                    }
                    break;
            }
        }
    };


    /**
     * An uninstalled pack is fetched and followed through the state listener; an installed one is
     * copied straight away with an empty, successful code.
     */
    private void registerListener(String assetpackname) {
        String assetPackPath = getAbsoluteAssetPath(assetpackname, "");
        if (assetPackPath == null) {
            assetPackManager.registerListener(assetPackStateUpdateListener);
            List<String> assetPackNames = new ArrayList<String>();
            assetPackNames.add(assetpackname);
            assetPackManager.fetch(assetPackNames);
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    initClickedAssetPack(assetpackname, "");
                }
            });

        }
    }




    private final String TAG = "SelectionActivity";

    private void getPackStates(final String assetPackName) {
        // Nothing is requested without a connection; the user only gets a toast.
        if (Utils.isInternetConnected(getApplicationContext())) {
            if (assetPackManager == null) {
                assetPackManager = AssetPackManagerFactory.getInstance(getApplicationContext());
            }
            // registerListener runs before the state query, so the fetch or copy starts without
            // waiting for that query to answer.
            registerListener(assetPackName);
            assetPackManager
                    .getPackStates(Collections.singletonList(assetPackName))
                    .addOnCompleteListener(
                            new OnCompleteListener<AssetPackStates>() {
                                @Override
                                public void onComplete(Task<AssetPackStates> task) {
                                    try {
                                        AssetPackStates assetPackStates = task.getResult();
                                        assetPackState = assetPackStates.packStates().get(assetPackName);
                                        if (assetPackState != null) {
                                            if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                                                long totalBytesToDownload = assetPackState.totalBytesToDownload();
                                                if (totalBytesToDownload > 0) {
                                                    // Integer division floors the size: 157,286,400
                                                    // bytes give exactly 150 MiB and set the Wi-Fi flag,
                                                    // while 149.9 MiB gives 149 and calls
                                                    // registerListener again.
                                                    long totalMebibytes = totalBytesToDownload / (1024 * 1024);
                                                    if (totalMebibytes >= 150) {
                                                        showWifiConfirmationDialog();
                                                    } else {
                                                        registerListener(assetPackName);
                                                    }
                                                }
                                            }
                                            Log.d(TAG,
                                                    "status: " + assetPackState.status()
                                                            + ", name: " + assetPackState.name()
                                                            + ", errorCode: " + assetPackState.errorCode()
                                                            + ", bytesDownloaded: " + assetPackState.bytesDownloaded()
                                                            + ", totalBytesToDownload: " + assetPackState.totalBytesToDownload()
                                                            + ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
                                        }
                                    } catch (Exception e) {
                                        // Errors from the state query are only logged; the row
                                        // keeps whatever status it had.
                                        Log.d("MainActivity", e.getMessage());
                                    }

                                }
                            });
        } else {
            Utils.showToast(context, "Please Connect to Internet");
        }
    }

    /**
     * Set once by showWifiConfirmationDialog and never reset in this class.
     */
    private boolean waitForWifiConfirmationShown = false;

    /**
     * Only sets waitForWifiConfirmationShown; nothing is displayed by this method.
     */
    private void showWifiConfirmationDialog() {
        if (!waitForWifiConfirmationShown) {
            waitForWifiConfirmationShown = true;
        }
    }
   @Override
   protected void onDestroy() {
       super.onDestroy();
       // shutdown lets queued repository tasks finish but refuses new ones, so callbacks may still
       // arrive after the screen is gone.
       executor.shutdown();
       try {
           // Throws when no download was ever requested, because the manager is still null; the
           // catch ignores that.
           assetPackManager.unregisterListener(assetPackStateUpdateListener);
       } catch (Exception ex) {
       }

   }
    /**
     * Builds, without showing, a Delete/cancel dialog for the bookmark at this row. The dialog
     * closes as soon as Delete is tapped; the list reloads only once the repository reports
     * success.
     */
    private AlertDialog AskOption(int position)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Delete").setMessage("Do you want to Delete").setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                apiRepository.deletebookmark(myList.get(position), new ApiRepository.RepositoryCallback<String>() {
                    @Override
                    public void onComplete(ResultResposne<String> result) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if(result.isSuccess()){
                                    StartRecyclerView();
                                }else{
                                    Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                dialog.dismiss();
            }})
           .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
               }
           }).create();
        return alertDialog;

    }
    /** The typed page number; past the int range it names no page, and the user is told so. */
    Integer typedPage(EditText edit){
        // Empty or non-digit text, such as "12a", also fails parseInt, so the caller gets null
        // after the same toast.
        try {
            return Integer.parseInt(edit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Please add Page no",Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    public void BtnBack(View v) {
        // The button is disabled while finish runs so a second tap does not act on the closing
        // screen.
        v.setEnabled(false);
        finish();
        v.setEnabled(true);
    }
    /**
     * Both stay null until the onCreate callbacks arrive. bookmarkmodel holds the bookmark that btn1
     * saves.
     */
    MainModel[]surahlist,parahlist;
    MainModel bookmarkmodel;
    /**
     * Opens the add-bookmark dialog. Three checkboxes act as exclusive choices: check1 picks a
     * surah and check2 a para from a spinner, and check3 takes a typed page and title, which
     * btnfind can fill in. btn1 saves through addbookmark and btn2 cancels.
     */
    public void BtnAddBookmark(View v) {
        v.setEnabled(false);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //inflate the custom bookmark dialog layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.popup_bookmark, viewGroup, false);

        dialog.setView(dialogView);

        //create the alert dialog; it is shown at the end
        final AlertDialog alertDialog = dialog.create();
        EditText editpageno=dialogView.findViewById(R.id.edit);
        EditText edittitle=dialogView.findViewById(R.id.edit1);
        ConstraintLayout conoption=dialogView.findViewById(R.id.conoption);
        ConstraintLayout conoption1=dialogView.findViewById(R.id.conoption1);
        dialogView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.setEnabled(false);
                alertDialog.dismiss();
                v.setEnabled(true);
            }
        });
        CheckBox check1=dialogView.findViewById(R.id.check1);
        CheckBox check2=dialogView.findViewById(R.id.check2);
        CheckBox check3=dialogView.findViewById(R.id.check3);
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other boxes fires their listeners, which hide both panels; the
                // visibility lines here must come after those calls so this box's panel ends up
                // shown.
                if(check1.isChecked()){
                    check2.setChecked(false);
                    check3.setChecked(false);
                    conoption.setVisibility(View.GONE);
                    conoption1.setVisibility(View.VISIBLE);
                    Spinner spinner_main=dialogView.findViewById(R.id.spinner_main);
                    SpinAdapter mySpinneradapter = new SpinAdapter(context,
                            android.R.layout.simple_spinner_item,surahlist);
                    spinner_main.setAdapter(mySpinneradapter);
                    spinner_main.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // The selection is copied into a new type 3 model, so saving a
                            // bookmark never alters the spinner's surah or para entry.
                            bookmarkmodel=new MainModel(mySpinneradapter.getItem(position).pageNoStart,mySpinneradapter.getItem(position).pageNoEnd
                                    ,mySpinneradapter.getItem(position).nameEnglish,mySpinneradapter.getItem(position).nameUrdu,3);
                        }

                        public void onNothingSelected(AdapterView<?> adapter) {
                        }
                    });
                }
                else {
                    conoption.setVisibility(View.GONE);
                    conoption1.setVisibility(View.GONE);
                }
            }
        });

        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check2.isChecked()){
                    check1.setChecked(false);
                    check3.setChecked(false);
                    conoption.setVisibility(View.GONE);
                    conoption1.setVisibility(View.VISIBLE);

                    Spinner spinner_main=dialogView.findViewById(R.id.spinner_main);
                    SpinAdapter mySpinneradapter1 = new SpinAdapter(context,
                            android.R.layout.simple_spinner_item,parahlist);
                    spinner_main.setAdapter(mySpinneradapter1);
                    spinner_main.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // Same copy as for surahs, taken from the para list, so the bookmark
                            // keeps the para's start and end pages.
                            bookmarkmodel=new MainModel(mySpinneradapter1.getItem(position).pageNoStart,mySpinneradapter1.getItem(position).pageNoEnd
                                    ,mySpinneradapter1.getItem(position).nameEnglish,mySpinneradapter1.getItem(position).nameUrdu,3);
                        }

                        public void onNothingSelected(AdapterView<?> adapter) {
                        }
                    });
                }
                else {
                    conoption.setVisibility(View.GONE);
                    conoption1.setVisibility(View.GONE);
                }
            }
        });

        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The manual panel replaces the spinner panel; unchecking any box hides both.
                if(check3.isChecked()){
                    check2.setChecked(false);
                    check1.setChecked(false);
                    conoption1.setVisibility(View.GONE);
                    conoption.setVisibility(View.VISIBLE);
                }
                else {
                    conoption.setVisibility(View.GONE);
                    conoption1.setVisibility(View.GONE);
                }
            }
        });

        dialogView.findViewById(R.id.btnfind).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The empty check gives its own toast before typedPage is tried.
                if(editpageno.getText().toString().isEmpty()){
                    Toast.makeText(context, "Please add Page no",Toast.LENGTH_SHORT).show();
                    return;
                }
                // bookmarkmodel is replaced even when the lookup returns null data.
                Integer page=typedPage(editpageno);
                if(page==null) return;
                apiRepository.getbookmarkpage(page, 1, new ApiRepository.RepositoryCallback<MainModel>() {
                    @Override
                    public void onComplete(ResultResposne<MainModel> result) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if(result.isSuccess()){
                                    if(result.getData()!=null){
                                        // Only the English name is put into the title field; the
                                        // Urdu name stays in bookmarkmodel for btn1.
                                        edittitle.setText(result.getData().nameEnglish);
                                    }
                                    bookmarkmodel=result.getData();
                                }else{
                                    Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        });

        dialogView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With check3, the typed page and title are checked before anything is saved, and
                // a failed check leaves the dialog open.
                if(check3.isChecked()){
                    if(editpageno.getText().toString().isEmpty()){
                        Toast.makeText(context, "Please add Page no",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(edittitle.getText().toString().isEmpty()){
                        Toast.makeText(context, "Please add Title",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the Urdu name of bookmarkmodel, when btnfind or a spinner has set it, is
                    // kept. The page and title come from the fields, and the end page is 0.
                    String nameUrdu=bookmarkmodel!=null?bookmarkmodel.getNameUrdu():null;
                    Integer page=typedPage(editpageno);
                    if(page==null) return;
                    bookmarkmodel=new MainModel(page,0,edittitle.getText().toString(),nameUrdu,3);
                }

                // With check1 or check2, bookmarkmodel is whatever the spinner selection last set.
                apiRepository.addbookmark(bookmarkmodel, new ApiRepository.RepositoryCallback<String>() {
                    @Override
                    public void onComplete(ResultResposne<String> result) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if(result.isSuccess()){
                                    // The dialog closes only on success, so a failed save keeps
                                    // the entries for another try.
                                    alertDialog.dismiss();
                                    StartRecyclerView();
                                }else{
                                    Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        });

        // The dialog is shown only after every listener is set, so no tap can reach a missing
        // handler.
        alertDialog.show();
        v.setEnabled(true);

    }

}
