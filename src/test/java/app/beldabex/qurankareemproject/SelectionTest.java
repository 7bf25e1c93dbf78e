/*
 * Drives SelectionActivity under Robolectric in the three list modes chosen by the "pagetype"
 * extra: 1 lists 114 surahs, 2 lists 30 paras and 3 lists saved bookmarks. Each test opens the
 * activity through open, which waits for the RecyclerView adapter. It then taps rows, cloud
 * buttons or dialog buttons and checks row texts, toasts, dialogs or the intent handed to
 * MainPreviewActivity. The row helpers look rows up by adapter position, so they reach only rows
 * the RecyclerView has laid out.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.DB.MainAdapter;
import app.beldabex.qurankareemproject.Fuctions.PreferencesUtils;
import app.beldabex.qurankareemproject.Views.MainPreviewActivity;
import app.beldabex.qurankareemproject.Views.SelectionActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Surah, Para and Bookmark lists: what a tap, a cloud button and the bookmark dialog do. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    /**
     * Application context, used to build the launch intent and to reach the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Opens the list of the given mode and returns only once the adapter is attached. Before that,
     * getAdapter() is null, and every count or row lookup below would fail.
     */
    private SelectionActivity open(int pagetype) {
        Intent intent = new Intent(app, SelectionActivity.class).putExtra("pagetype", pagetype);
        SelectionActivity activity = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
        Host.await(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static RecyclerView list(SelectionActivity activity) {
        return activity.findViewById(R.id.mainlist);
    }

    /**
     * Returns the row view at an adapter position. findViewHolderForAdapterPosition gives null for
     * a row that is not laid out, so only on-screen positions work here.
     */
    private static View row(SelectionActivity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the activity has recorded a start, then removes it from the queue with
     * getNextStartedActivity, so each call consumes exactly one start. It also checks that the
     * target is MainPreviewActivity.
     */
    private static Intent started(SelectionActivity activity) {
        Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPreviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * In surah mode, the first surah opens the preview at page index 1. The third surah's row
     * starts nothing and instead shows a prompt naming Para 3 as the para to fetch.
     */
    @Test
    public void surahIndexOpensStoredSurahOrNamesParaToDownload() {
        Host.firstRun();
        SelectionActivity activity = open(1);
        assertEquals(114, list(activity).getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("1 - Al-Fatiha", text(first, R.id.txt1));
        assertEquals("الفاتحہ", text(first, R.id.txt2));
        assertEquals("Page no:1", text(first, R.id.txt3));
        first.performClick();
        assertEquals(1, started(activity).getIntExtra("currentindex", 0));

        row(activity, 2).performClick();
        Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Please Download Para 3 from Para Index.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * After Host.firstRun, only para 1 is expected to be stored. So row 0 hides its cloud button,
     * and opening it starts the preview at page index 1.
     */
    @Test
    public void paraIndexShowsCloudOnlyForParasNotStored() {
        Host.firstRun();
        SelectionActivity activity = open(2);
        assertEquals(30, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.clounddownload).getVisibility());
        // getChildCount counts only the rows that are laid out, so this loop checks the visible
        // paras from the second one on, not all 30.
        for (int i = 1; i < list(activity).getChildCount(); i++) {
            assertEquals(View.VISIBLE, row(activity, i).findViewById(R.id.clounddownload).getVisibility());
        }
        row(activity, 0).performClick();
        assertEquals(1, started(activity).getIntExtra("currentindex", 0));
    }

    /**
     * Tapping the cloud of para 2 fetches its pack. Stored pages go from the 21 of the first run
     * to 41, adding pages 22 to 41, and each page needs a file at its Filepath plus ".png".
     */
    @Test
    public void cloudDownloadsParaPackThenOpensIt() {
        Host.firstRun();
        SelectionActivity activity = open(2);
        MainAdapter adapter = (MainAdapter) list(activity).getAdapter();
        List<String> rowTexts = new ArrayList<>();
        // Logs each change notice as "position:downloaddata". A progress text such as "1:37%" for
        // row 1 proves the row was refreshed while the download ran.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                rowTexts.add(start + ":" + adapter.modelList.get(start).getDownloaddata());
            }
        });
        row(activity, 1).findViewById(R.id.clounddownload).performClick();
        Host.await(() -> Host.storedPages().size() == 41);
        assertTrue(rowTexts.toString(), rowTexts.stream().anyMatch(t -> t.matches("1:\\d+%")));
        // When the download is done, the progress text is emptied and the cloud is hidden. Tapping
        // the row then opens page index 22, the first page of para 2.
        assertEquals("", text(row(activity, 1), R.id.txtclounddownload));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.clounddownload).getVisibility());
        List<FileListModel> para2 = Host.storedPages().stream().filter(f -> f.parah == 2).collect(Collectors.toList());
        assertEquals(IntStream.rangeClosed(22, 41).boxed().collect(Collectors.toList()),
                para2.stream().map(f -> f.pageno).collect(Collectors.toList()));
        assertTrue(para2.stream().allMatch(f -> new File(f.Filepath + ".png").isFile()));
        row(activity, 1).performClick();
        assertEquals(22, started(activity).getIntExtra("currentindex", 0));
    }

    /**
     * Runs without Host.firstRun. It points "assetpacks.store" at a new empty directory so the
     * para 3 pack cannot be found. The finally block puts the old value back before any later step
     * runs.
     */
    @Test
    public void cloudWithoutPackOrNetworkTellsTheUser() throws Exception {
        SelectionActivity activity = open(2);
        String store = System.getProperty("assetpacks.store");
        System.setProperty("assetpacks.store", Files.createTempDirectory("store").toString());
        try {
            row(activity, 2).findViewById(R.id.clounddownload).performClick();
            Host.await(() -> text(row(activity, 2), R.id.txtclounddownload).equals("Failed"));
        } finally {
            System.setProperty("assetpacks.store", store);
        }
        // A failed fetch leaves the cloud visible so the user can try again.
        assertEquals(View.VISIBLE, row(activity, 2).findViewById(R.id.clounddownload).getVisibility());

        // With no active network, a cloud tap stops at a toast and fetches nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(activity, 1).findViewById(R.id.clounddownload).performClick();
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the add-bookmark button and returns the dialog it shows, taken as the latest dialog.
     */
    private static AlertDialog addDialog(SelectionActivity activity) {
        activity.findViewById(R.id.btnaddbookmark).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Returns the title of every bookmark row in adapter order. Each row must be laid out for row
     * to find it.
     */
    private static List<String> titles(SelectionActivity activity) {
        RecyclerView list = list(activity);
        return IntStream.range(0, list.getAdapter().getItemCount())
                .mapToObj(i -> text(row(activity, i), R.id.txt1)).collect(Collectors.toList());
    }

    /**
     * In page mode (check3), Find fills the title field with the surah for page 50, and saving
     * adds one row. The row's prefix is its list position, 1, not the surah number. A long press
     * then asks before deleting the row.
     */
    @Test
    public void bookmarkAddedByPageThenDeletedByLongPress() {
        SelectionActivity activity = open(3);
        AlertDialog dialog = addDialog(activity);
        ((CheckBox) dialog.findViewById(R.id.check3)).setChecked(true);
        type(dialog, R.id.edit, "50");
        dialog.findViewById(R.id.btnfind).performClick();
        Host.await(() -> ((TextView) dialog.findViewById(R.id.edit1)).length() > 0);
        assertEquals("Aal-e-Imran", ((TextView) dialog.findViewById(R.id.edit1)).getText().toString());
        dialog.findViewById(R.id.btn1).performClick();
        Host.await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("Page no:50", text(row(activity, 0), R.id.txt3));
        assertEquals("1 - Aal-e-Imran", text(row(activity, 0), R.id.txt1));

        row(activity, 0).performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Delete", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.await(() -> list(activity).getAdapter().getItemCount() == 0);
    }

    /**
     * Page mode asks for the page first and the title second, before anything is saved.
     */
    @Test
    public void bookmarkByPageNeedsPageAndTitleButNotFind() {
        SelectionActivity activity = open(3);
        AlertDialog dialog = addDialog(activity);
        ((CheckBox) dialog.findViewById(R.id.check3)).setChecked(true);
        dialog.findViewById(R.id.btn1).performClick();
        assertEquals("Please add Page no", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.edit, "50");
        dialog.findViewById(R.id.btn1).performClick();
        assertEquals("Please add Title", ShadowToast.getTextOfLatestToast());

        type(dialog, R.id.edit1, "Sabbath");
        // 99999999999 is larger than Integer.MAX_VALUE, and both Find and save answer it as a
        // missing page.
        type(dialog, R.id.edit, "99999999999");
        for (int button : new int[] {R.id.btnfind, R.id.btn1}) {
            // Clears the recorded toasts so each pass asserts a fresh toast, not the one left from
            // before.
            ShadowToast.reset();
            dialog.findViewById(button).performClick();
            assertEquals("Please add Page no", ShadowToast.getTextOfLatestToast());
        }
        // Saved without Find: the title and page are the fields'.
        type(dialog, R.id.edit, "50");
        dialog.findViewById(R.id.btn1).performClick();
        Host.await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("1 - Sabbath", text(row(activity, 0), R.id.txt1));
        assertEquals("Page no:50", text(row(activity, 0), R.id.txt3));
    }

    /**
     * With newest-on-top on, a surah bookmark and then a para bookmark are added, both from
     * spinner entry 1. The later para bookmark, Sayaqool, is listed above Al-Baqarah.
     */
    @Test
    public void bookmarksBySurahAndParaNewestOnTopWhenAsked() {
        PreferencesUtils.SetBookOnTopPreference(app, true);
        SelectionActivity activity = open(3);
        // Reads the private surahlist and parahlist fields by reflection and waits until both are
        // set before any dialog opens.
        Host.await(() -> ReflectionHelpers.getField(activity, "surahlist") != null
                && ReflectionHelpers.getField(activity, "parahlist") != null);
        for (int check : new int[] {R.id.check1, R.id.check2}) {
            // Takes the count before each add, so the wait expects exactly one new row.
            int before = list(activity).getAdapter().getItemCount();
            AlertDialog dialog = addDialog(activity);
            ((CheckBox) dialog.findViewById(check)).setChecked(true);
            ((Spinner) dialog.findViewById(R.id.spinner_main)).setSelection(1);
            // Spinner selection callbacks are posted to the main looper. Idling delivers them
            // before save reads the choice.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(R.id.btn1).performClick();
            Host.await(() -> list(activity).getAdapter().getItemCount() == before + 1);
        }
        assertEquals(List.of("1 - Sayaqool", "2 - Al-Baqarah"), titles(activity));
    }
}
