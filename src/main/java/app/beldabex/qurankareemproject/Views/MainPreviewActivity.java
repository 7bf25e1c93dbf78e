/*
 * Shows the stored page images as a page-curl book and lets the reader change colours, zoom,
 * brightness, sound and bookmarks. In onCreate, ApiRepository loads the image paths on its pool;
 * the callback builds the path and page-number lists and hands them to PageProvider on the UI
 * thread. PageProvider decodes each page when CurlView asks for it, tints it with the cached front
 * and back colours and crops it by zoom mode. The dialogs and BtnP handlers write preferences,
 * call UpdateColor to refresh the cached colours, then re-set the current index so the pages are
 * drawn again. The page shown is saved to preferences on each touch-up and each render.
 */
package app.beldabex.qurankareemproject.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.DB.MainModel;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Fuctions.WindowsUtils;
import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.curl.CurlPage;
import app.beldabex.qurankareemproject.curl.CurlView;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;
import app.beldabex.qurankareemproject.viewModels.ResultResposne;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainPreviewActivity extends Activity {
    private CurlView mCurlView;
    private int pagestart=1;
    private int pageend=31;
    /**
     * Starts as the page number from the intent and is turned into a list position in the load
     * callback, once an entry with that page number is found.
     */
    private int cindex=0;
    // The page number of each list entry: once a para is missing, a position is not its page - 1.
    private List<Integer> pagenos=new ArrayList<>();
    int animatecurrentpage=0;
    private ApiRepository apiRepository;
    // The repository's pool, shut down when this screen is destroyed.
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    ConstraintLayout mainlayout;
    ImageView modeimg;
    AudioManager audioManager;
    MainModel pagemodel=new MainModel();
    MainModel bookmarkmodel=new MainModel();
    Toast toast;
    Context context;
    /**
     * Colours cached from preferences by UpdateColor and read by loadBitmap on every render.
     * Changing the colour preferences without calling UpdateColor leaves the pages drawn in the
     * old colours.
     */
    int backpagecolor;
    int frontpagecolor;
    SeekBar seekbar;
    Switch switchbrightness;
    Switch switchnightmode;
    Switch switchpagepreset;
    Switch switchreflection;
    Switch switchcfont;
    Switch switchpoverl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=MainPreviewActivity.this;
        setContentView(R.layout.main_preview_curl);
        // When the quick toolbar preference is off, the bottom bar is removed from the layout and
        // takes no space.
        if(!PreferencesUtils.GetQuickToolbarPreference(context)){
            findViewById(R.id.linearbottom).setVisibility(View.GONE);
        }
        // The stored brightness is applied at start only when custom brightness is on; otherwise
        // the window keeps its current brightness.
        if(PreferencesUtils.GetCBrightnessPreference(context)) {
            try {
                WindowsUtils.screenBrightness(this.getWindow(), PreferencesUtils.GetBrightnessValuePreference(context));
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        apiRepository = new ApiRepository(executor,context);
        mainlayout=findViewById(R.id.mainlayout);
        modeimg=findViewById(R.id.modeimg);
        // The extra is a page number, not a position; it is matched against each entry's pageno in
        // the load callback.
        cindex = getIntent().getIntExtra("currentindex", 0);
        // Zoom modes 1 to 3 each have an icon; any other stored value leaves the image set in the
        // layout.
        switch(PreferencesUtils.GetZoomModePreference(context)) {
            case 1:
                modeimg.setImageDrawable(getDrawable(R.drawable.group_181));
                break;
            case 2:
                modeimg.setImageDrawable(getDrawable(R.drawable.group_187));
                break;
            case 3:
                modeimg.setImageDrawable(getDrawable(R.drawable.group_184));
                break;
        }
        // Runs before a page provider is set, so the first pages rendered already use the stored
        // colours.
        UpdateColor();
        audioManager =(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        mCurlView = findViewById(R.id.curl);
        mCurlView.setAllowLastPageCurl(false);
        mCurlView.setRenderLeftPage(true);
        // Picks one or two pages per screen whenever the view size changes, such as on rotation.
        mCurlView.setSizeChangedObserver(new SizeChangedObserver());
        mCurlView.setBackgroundColor(0xff202830);
        mCurlView.setOnTouchUpListener(new CurlView.OnTouchUpListener() {
            @Override
            public void onTouchUp() {
                PageSound();
                // The reached page is stored, less one as Resume adds one, whenever a touch ends, as
                // well as on every render in updatePage.
                PreferencesUtils.SetCurrentPagePreference(context,currentPage()-1);
            }
        });
        // Filled on the repository's thread and only handed to the UI thread once complete.
        final List<String> mBitmapIdstemp = new ArrayList<>();
        final List<Integer> pagenostemp = new ArrayList<>();
        // After a turn of the phone, the index handed across the change is reopened.
        final Integer retainedindex=(Integer)getLastNonConfigurationInstance();
        apiRepository.getallfilepath(new ApiRepository.RepositoryCallback<List<FileListModel>>() {
            @Override
            public void onComplete(ResultResposne<List<FileListModel>> result) {
                // Each entry adds its path with ".png" and its page number at the same position,
                // so provider indices and pagenos line up one to one.
                for (FileListModel file : result.getData()) {
                    String path=file.getFilepath()+".png";
                    Log.d("MNB",path);
                    mBitmapIdstemp.add(path);
                    pagenostemp.add(file.pageno);
                    // Example: cindex 5 and the matching entry is the fourth added, so cindex
                    // becomes 3. If no entry has that page number, cindex stays the raw number and
                    // is used as a position.
                    if(file.pageno==cindex)cindex=mBitmapIdstemp.size()-1;
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Swapped in whole, so currentPage sees either the empty list, which falls
                        // back to position + 1, or the full list.
                        pagenos=pagenostemp;
                        mCurlView.setPageProvider(new PageProvider(mBitmapIdstemp));
                        // The retained value is already a position, so it is used as is and
                        // overrides the intent's page.
                        mCurlView.setCurrentIndex(retainedindex!=null?retainedindex:cindex);
                        animatecurrentpage=mCurlView.getCurrentIndex();
                    }
                });
            }
        });
    }
    private class SizeChangedObserver implements CurlView.SizeChangedObserver {
        public void onSizeChanged(int w, int h) {
            // Wider than tall shows two pages, with margins of 10% on each side and 5% at the top
            // and bottom; otherwise one page with no new margins set.
            if (w > h) {
                mCurlView.setViewMode(CurlView.SHOW_TWO_PAGES);
                mCurlView.setMargins(.1f, .05f, .1f, .05f);
            } else {
               mCurlView.setViewMode(CurlView.SHOW_ONE_PAGE);
            }
        }
    }

    void UpdateColor(){
        backpagecolor=PreferencesUtils.GetBackColorPreference(context);
        frontpagecolor=PreferencesUtils.GetFrontColorPreference(context);
    }

    private class PageProvider implements CurlView.PageProvider {
        private List<String> mBitmapIds=new ArrayList<>();
        /**
         * The list passed in is kept by reference; the load callback does not change it after this
         * point.
         */
        public PageProvider(List<String> idlist){
            this.mBitmapIds=idlist;
        }
        public int getPageCount() {
            return mBitmapIds.size();
        }

        /**
         * Decodes the file again on every call, so a change to the colour or zoom preferences
         * shows on the next render without any cache to clear.
         */
        private Bitmap loadBitmap(int width, int height, int index) {
            // Example: a view width of 540 in zoom mode 2 or 3 decodes at 1080, so the crop then
            // cuts it back to part of the page.
            if(PreferencesUtils.GetZoomModePreference(context)>1)width=2*width;
            // Scaled to exactly the requested size with filtering off; the file's aspect ratio is
            // not kept.
            Bitmap b = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(mBitmapIds.get(index)), width, height, false);
            b.setHasAlpha(true);

            // Only entries after the first are tinted and cropped; the first is returned as
            // scaled, in its own colours and at full width.
            if (index > 0 && index < mBitmapIds.size()) {
                Paint paint = new Paint();
                // SRC_IN with a solid colour keeps each pixel's alpha and replaces its colour, so
                // the page's opaque marks take frontpagecolor and its transparent parts let the
                // background show through.
                paint.setColorFilter(new PorterDuffColorFilter(frontpagecolor, PorterDuff.Mode.SRC_IN));
                Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(temp);
                // The background is filled first so transparent areas of the page come out in
                // backpagecolor.
                canvas.drawColor(backpagecolor);
                canvas.drawBitmap(b,0,0,paint);
                // Mode 2 and mode 3 are cropped; mode 1 and any other value return the full tinted
                // bitmap.
                switch(PreferencesUtils.GetZoomModePreference(context)) {
                    default:
                        return  temp;
                    case 2:
                        return  cropBitmap1(temp);
                    case 3:
                        return cropBitmap2(temp);
                }

            }
            return  b;
        }
        /**
         * Example: width 1080 gives 1080 / 15 = 72, so x starts at 432 and 648 columns are kept.
         * With width 1000, 1000 / 15 = 66, so x starts at 396, 594 columns are kept and the last
         * 10 columns are dropped.
         */
        private Bitmap cropBitmap1(Bitmap bitmap) {
            // Keep the right nine fifteenths of the bitmap
            return Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 15 * 6), 0, bitmap.getWidth() / 15 * 9, bitmap.getHeight());
        }
        /**
         * Example: width 1080 gives 1080 / 6 * 3 = 540; width 1000 gives 166 * 3 = 498, which is
         * two columns short of half.
         */
        private Bitmap cropBitmap2(Bitmap bitmap) {
            // Keep the left half of the bitmap
            return Bitmap.createBitmap(bitmap, 0, 0, (bitmap.getWidth() / 6*3), bitmap.getHeight());
        }
        public void updatePage(CurlPage page, int width, int height, int index) {

            Log.d("CCF",""+index);
            {
                Bitmap front = loadBitmap(width, height, index);
                page.setTexture(front, CurlPage.SIDE_FRONT);

                // With reflection on, the same bitmap is used on the back of the curling sheet;
                // otherwise the back is plain white.
                if(PreferencesUtils.GetPReflectionPreference(context))
                    page.setTexture(front, CurlPage.SIDE_BACK);
                else  page.setColor(Color.WHITE, CurlPage.SIDE_BACK);
                PreferencesUtils.SetCurrentPagePreference(context,currentPage()-1);
            }
        }
    }
    /** The page number of the entry shown; before the list has loaded, its position + 1. */
    int currentPage(){
        int i=mCurlView.getCurrentIndex();
        // Example: pagenos is [1, 2, 4] and the index is 2, so page 4 is returned. Before loading,
        // index 0 gives 1.
        return i<pagenos.size()?pagenos.get(i):i+1;
    }
    @Override
    public void onPause() {
        super.onPause();
        // CurlView gets the activity's pause and resume so it can pause and restart its own
        // drawing along with the screen.
        mCurlView.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mCurlView.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns a list position, which onCreate reads back through
        // getLastNonConfigurationInstance and passes straight to setCurrentIndex.
        return mCurlView.getCurrentIndex();
    }

    /**
     * Cancels the toast still showing, so quick repeated taps show only the latest message instead
     * of queuing them.
     */
    void Show_Toast_Bar(String msg){
        if(toast!=null)
            toast.cancel();
        toast= Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();  }

    /**
     * Binds the dialog's widgets into fields that the listeners and BtnP1 use. Their states are
     * set from preferences before any listener is attached, so these first setChecked calls do not
     * run the handlers.
     */
    void SettingsStartUiChange(View rootView) throws Settings.SettingNotFoundException {
        seekbar = rootView.findViewById(R.id.seekbar);
        switchbrightness = rootView.findViewById(R.id.txt1);
        switchnightmode = rootView.findViewById(R.id.txt3);
        switchpagepreset = rootView.findViewById(R.id.txt4);
        switchcfont= rootView.findViewById(R.id.txt5);
        switchpoverl= rootView.findViewById(R.id.txt6);
        switchreflection= rootView.findViewById(R.id.txt7);

        switchbrightness.setChecked(PreferencesUtils.GetCBrightnessPreference(context));
        seekbar.setEnabled(PreferencesUtils.GetCBrightnessPreference(context));
        seekbar.setProgress(PreferencesUtils.GetBrightnessValuePreference(context));
        switchnightmode.setChecked(PreferencesUtils.GetNightPreference(context));
        switchpagepreset.setChecked(PreferencesUtils.GetPagePresetPreference(context));
        switchcfont.setChecked(PreferencesUtils.GetCFontPreference(context));
        switchpoverl.setChecked(PreferencesUtils.GetOverlayPreference(context));
        switchreflection.setChecked(PreferencesUtils.GetPReflectionPreference(context));

        // Saves the flag first; turning it on applies the stored value at once and enables the
        // slider, turning it off resets the window brightness and disables the slider.
        switchbrightness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetCBrightnessPreference(context,isChecked);
                if(isChecked) {
                    seekbar.setEnabled(true);
                    try {
                        WindowsUtils.screenBrightness(MainPreviewActivity.this.getWindow(), PreferencesUtils.GetBrightnessValuePreference(context));
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    seekbar.setEnabled(false);
                    WindowsUtils.screenBrightnesstodefault(MainPreviewActivity.this);
                }
            }
        });

        // Night, overlay, custom font and page preset shut each other off: turning one on unchecks
        // the other three, and any that were on run their own listeners too. BtnP3 then toggles by
        // the stored night flag, not by isChecked.
        switchnightmode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchpagepreset.setChecked(false);
                    switchcfont.setChecked(false);
                    switchpoverl.setChecked(false);
                }
                BtnP3(buttonView);
            }
        });
        switchpoverl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    switchnightmode.setChecked(false);
                    switchpagepreset.setChecked(false);
                    switchcfont.setChecked(false);
                }
                BtnP2(buttonView);
            }
        });
        // Only the reflection flag changes; updatePage reads it on the redraw started by
        // re-setting the index.
        switchreflection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.SetPReflectionPreference(context,isChecked);
                // Re-set the current index so the pages are redrawn
                mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
            }
        });

        // Toggles by the stored custom-font flag rather than isChecked. If it was on, all modes
        // are cleared and colours go back to black on white; otherwise the page gets a white
        // background, the stored font colour, and only the custom-font flag set.
        switchcfont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    switchnightmode.setChecked(false);
                    switchpagepreset.setChecked(false);
                    switchpoverl.setChecked(false);
                }
                  if(PreferencesUtils.GetCFontPreference(context)){
                      FalseAllPreferences();
                      PreferencesUtils.SetBackColorPreference(context,Color.WHITE);
                      PreferencesUtils.SetFrontColorPreference(context,Color.BLACK);
                      UpdateColor();
                      mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());

                  }
                  else {
                      PreferencesUtils.SetBackColorPreference(context,Color.WHITE);
                      PreferencesUtils.SetFrontColorPreference(context, Color.parseColor(PreferencesUtils.GetFontColorValue(context)));
                      FalseAllPreferences();
                      PreferencesUtils.SetCFontPreference(context,true);
                      UpdateColor();
                      mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                  }
            }
        });
        // Same pattern as the custom-font switch, but turning it on uses the stored preset
        // background and front colours.
        switchpagepreset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    switchnightmode.setChecked(false);
                    switchcfont.setChecked(false);
                    switchpoverl.setChecked(false);
                }
                if(PreferencesUtils.GetPagePresetPreference(context)){
                    FalseAllPreferences();
                    PreferencesUtils.SetBackColorPreference(context,Color.WHITE);
                    PreferencesUtils.SetFrontColorPreference(context,Color.BLACK);
                    UpdateColor();
                    mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                }
                else {
                    PreferencesUtils.SetBackColorPreference(context,
                            Color.parseColor(PreferencesUtils.GetPresetbackColorValue(context)));
                    PreferencesUtils.SetFrontColorPreference(context,
                            Color.parseColor(PreferencesUtils.GetPresetFrontColorValue(context)));
                    FalseAllPreferences();
                    PreferencesUtils.SetPagePresetPreference(context,true);
                    UpdateColor();
                    mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                }
            }
        });
    }
    /**
     * Opens the settings dialog. The button is disabled while the dialog is built and enabled
     * again right after show, which returns without waiting for the dialog to close.
     */
    public void BtnP1(View v) throws Settings.SettingNotFoundException {
        v.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View rootView= LayoutInflater.from(context).inflate(R.layout.popup_settings, viewGroup, false);
        builder.setView(rootView);
        AlertDialog alertDialog = builder.create();
        SettingsStartUiChange(rootView);
        // Moving the slider changes the window brightness and saves the value only while custom
        // brightness is on; when it is off the slider is also disabled.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(PreferencesUtils.GetCBrightnessPreference(context)){
                    WindowsUtils.screenBrightness(MainPreviewActivity.this.getWindow(), progress);
                    PreferencesUtils.SetBrightnessValuePreference(context,progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(alertDialog.getWindow()!=null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
        alertDialog.show();
        v.setEnabled(true);
    }
    /**
     * Toggles overlay mode by its stored flag. The colours are set before FalseAllPreferences and
     * the overlay flag after it, so overlay ends up the only mode flag set.
     */
    public void BtnP2(View v){
        v.setEnabled(false);
        if(PreferencesUtils.GetOverlayPreference(context)){
            //light mode
            FalseAllPreferences();
            PreferencesUtils.SetBackColorPreference(context,Color.WHITE);
            PreferencesUtils.SetFrontColorPreference(context,Color.BLACK);
            UpdateColor();
            mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
            Show_Toast_Bar("Overlay Disabled");
        }
        else{
            PreferencesUtils.SetBackColorPreference(context,Color.parseColor(
                    PreferencesUtils.GetOverlaybackColorValue(context)));
            PreferencesUtils.SetFrontColorPreference(context,Color.BLACK);
            FalseAllPreferences();
          PreferencesUtils.SetOverlayPreference(context,true);
            UpdateColor();
            mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
            Show_Toast_Bar("Overlay Enabled");
        }
        v.setEnabled(true);
    }
    /**
     * Toggles night mode by its stored flag: turning it off goes back to black on white, turning
     * it on gives white on black, and it is followed by a redraw and a toast.
     */
    public void BtnP3(View v){
        v.setEnabled(false);
        if(PreferencesUtils.GetNightPreference(context)){
            //light mode
            FalseAllPreferences();
            PreferencesUtils.SetBackColorPreference(context,Color.WHITE);
            PreferencesUtils.SetFrontColorPreference(context,Color.BLACK);
            UpdateColor();
            mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
            Show_Toast_Bar("Night Mode Disabled");
        }
        else{
            PreferencesUtils.SetBackColorPreference(context,Color.BLACK);
            PreferencesUtils.SetFrontColorPreference(context,Color.WHITE);
            FalseAllPreferences();
            PreferencesUtils.SetNightPreference(context,true);
            UpdateColor();
            mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
            Show_Toast_Bar("Night Mode Enabled");
        }
        v.setEnabled(true);
    }
    /**
     * Only flips the sound flag; PageSound reads it on the next touch-up.
     */
    public void BtnP4(View v){
        v.setEnabled(false);
        if(PreferencesUtils.GetSoundPreference(context)){
           PreferencesUtils.SetSoundPreference(context,false);
            Show_Toast_Bar("Sound Disabled");
        }
        else{
            PreferencesUtils.SetSoundPreference(context,true);
            Show_Toast_Bar("Sound Enabled");
        }
        v.setEnabled(true);
    }
    /**
     * Opens the bookmark dialog for the page shown and fills its labels from two lookups for that
     * page.
     */
    public void BtnP5(View v){
       v.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View rootView= LayoutInflater.from(context).inflate(R.layout.popup_bookmark2, viewGroup, false);
        builder.setView(rootView);
        AlertDialog alertDialog = builder.create();
        EditText edittitle=rootView.findViewById(R.id.edit);
        TextView txt1=rootView.findViewById(R.id.text1);
        TextView txt2=rootView.findViewById(R.id.text2);
        TextView txt3=rootView.findViewById(R.id.text3);
        if(alertDialog.getWindow()!=null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
        // The two lookups complete in any order and may finish after the
        // user has typed, in which case the title field is overwritten with the surah name.
        // Each dialog takes a new bookmarkmodel, so no name from an earlier dialog is kept.
        bookmarkmodel=new MainModel();
        int page=currentPage();
        // The lookup passed 1 fills the Surah label, the title field and both names in
        // bookmarkmodel; the one passed 2 only fills the Para label. A failed lookup shows its
        // message as a toast.
        apiRepository.getbookmarkpage(page,1, new ApiRepository.RepositoryCallback<MainModel>() {
            @Override
            public void onComplete(ResultResposne<MainModel> result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(result.isSuccess()) {
                            if (result.getData() != null) {
                                txt1.setText("Surah : " + result.getData().getNameEnglish());
                                edittitle.setText(result.getData().getNameEnglish());
                                bookmarkmodel.setNameEnglish(result.getData().getNameEnglish());
                                bookmarkmodel.setNameUrdu(result.getData().getNameUrdu());
                            }
                        } else Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        apiRepository.getbookmarkpage(page,2, new ApiRepository.RepositoryCallback<MainModel>() {
            @Override
            public void onComplete(ResultResposne<MainModel> result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(result.isSuccess()) {
                            if (result.getData() != null) {
                                txt2.setText("Para : " + result.getData().getNameEnglish());
                            }
                        } else Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Set at once, before either lookup returns, so the page and type are in the model even if
        // the lookups fail.
        bookmarkmodel.setPageNoStart(page);
        bookmarkmodel.setType(3);
        txt3.setText("Page # "+page);
        // Only the start page of pagemodel is set here.
        pagemodel.setPageNoStart(page);
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title is rejected. Otherwise the typed title replaces the looked-up
                // English name, and the dialog stays open until addbookmark reports success.
                if(edittitle.getText().toString().isEmpty())
                    Toast.makeText(context, "Please add Bookmark Title", Toast.LENGTH_SHORT).show();
                else {
                    bookmarkmodel.setNameEnglish(edittitle.getText().toString());
                    apiRepository.addbookmark(bookmarkmodel, new ApiRepository.RepositoryCallback<String>() {
                        @Override
                        public void onComplete(ResultResposne<String> result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(result.isSuccess()) {
                                        alertDialog.dismiss();
                                    }
                                    else
                                        Toast.makeText(context, result.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    });
                }
            }
        });
       alertDialog.show();
        v.setEnabled(true);
    }
    /**
     * Cycles zoom mode 1 → 2 → 3 → 1, redraws the pages with the new crop and updates the icon.
     * Any other stored value is left as it is.
     */
    public void BtnP6(View v){
        v.setEnabled(false);
        switch(PreferencesUtils.GetZoomModePreference(context)) {
            case 1:
                PreferencesUtils.SetZoomModePreference(context,2);
                mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                modeimg.setImageDrawable(getDrawable(R.drawable.group_187));
                break;
            case 2:
                PreferencesUtils.SetZoomModePreference(context,3);
                mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                modeimg.setImageDrawable(getDrawable(R.drawable.group_184));
                break;
            case 3:
                PreferencesUtils.SetZoomModePreference(context,1);
                mCurlView.setCurrentIndex(mCurlView.getCurrentIndex());
                modeimg.setImageDrawable(getDrawable(R.drawable.group_181));
                break;
        }
        v.setEnabled(true);
    }
    /**
     * Each time it runs with sound on, the music stream is set to 80% of its maximum, e.g. a
     * maximum of 15 gives 12 and 25 gives 20. A new player is made for each flip and released when
     * it finishes.
     */
    void PageSound(){
        if(PreferencesUtils.GetSoundPreference(context)){
            final int volume=(int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*.8);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,volume ,0);
            final MediaPlayer mediaPlayertemp = MediaPlayer.create (context, R.raw.page_flip);
            mediaPlayertemp.setOnCompletionListener (new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) { mediaPlayertemp.release(); }
            });
            mediaPlayertemp.start();
        }

    }
    /**
     * Clears the four colour-mode flags. Callers set the colours, call this, then set a single
     * flag, so at most one mode is left on.
     */
    void FalseAllPreferences(){
        PreferencesUtils.SetNightPreference(context,false);
        PreferencesUtils.SetOverlayPreference(context,false);
        PreferencesUtils.SetCFontPreference(context,false);
        PreferencesUtils.SetPagePresetPreference(context,false);
    }
}
