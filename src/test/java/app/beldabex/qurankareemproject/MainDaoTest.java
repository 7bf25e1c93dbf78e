/*
 * Robolectric tests of ApiRepository against the app's database. They cover finding the surah or
 * para row that holds a page, registering page files and reading them back sorted and grouped, and
 * adding and deleting bookmarks. Each repository method answers through a callback. get() turns
 * that callback into a return value by pumping the main looper until the result arrives and
 * failing on an unsuccessful result.
 */
package app.beldabex.qurankareemproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.DB.MainModel;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;
import app.beldabex.qurankareemproject.viewModels.ResultResposne;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The queries the index, download and bookmark screens rest on, through the app's repository. */
@RunWith(RobolectricTestRunner.class)
public class MainDaoTest {
    /**
     * The repository runs its work on this single-thread executor, and results come back through
     * callbacks.
     */
    private final ApiRepository repo =
            new ApiRepository(Executors.newSingleThreadExecutor(), RuntimeEnvironment.getApplication());

    /**
     * Stores the result in an AtomicReference, waits through Host.await until it is set, and
     * asserts success with the result's message as the failure text. It returns the data, which
     * may be null even on success.
     */
    private <T> T get(Consumer<ApiRepository.RepositoryCallback<T>> call) {
        AtomicReference<ResultResposne<T>> result = new AtomicReference<>();
        call.accept(result::set);
        Host.await(() -> result.get() != null);
        assertTrue(result.get().getMessage(), result.get().isSuccess());
        return result.get().getData();
    }

    @Test
    public void pageLookupsFindTheSurahOrParaHoldingAPage() {
        // getbookmarkpage(page, type): type 1 gives the surah row holding page 22, and type 2
        // gives the para row for the same page.
        MainModel surah = get(c -> repo.getbookmarkpage(22, 1, c));
        assertEquals("Al-Baqarah", surah.getNameEnglish());
        assertEquals(1, surah.getType());
        MainModel para = get(c -> repo.getbookmarkpage(22, 2, c));
        assertEquals("2", para.getParah_no());
        assertEquals(2, para.getType());
        // Page 0 lies in no row, so the data is null while the result still reports success.
        MainModel none = get(c -> repo.getbookmarkpage(0, 1, c));
        assertNull(none);

        // getmodelsfrompage_no(50) returns exactly one row, para 3 with type 2.
        List<MainModel> holding = get(c -> repo.getmodelsfrompage_no(50, c));
        assertEquals(1, holding.size());
        assertEquals("3", holding.get(0).getParah_no());
        assertEquals(2, holding.get(0).getType());
    }

    @Test
    public void storedFilesAreCountedByPageAndListedInPageOrder() {
        // Pages are added out of order as 23, 1, 22, with paras 2, 1 and 2.
        for (int[] page : new int[][] {{23, 2}, {1, 1}, {22, 2}}) {
            this.<String>get(c -> repo.addfilepath(new FileListModel("parahs/page_" + page[0], page[1], page[0]), c));
        }
        List<FileListModel> files = get(repo::getallfilepath);
        // getallfilepath returns them sorted by page: 1, 22, 23.
        assertEquals(Arrays.asList(1, 22, 23), files.stream().map(f -> f.pageno).collect(Collectors.toList()));
        // getdistinctpage yields each para once, {1, 2}. The lists are compared as sets, so their
        // order does not matter.
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), new HashSet<>(get(repo::getdistinctpage)));
        // checkpageexist returns a count: 1 for stored page 22 and 0 for page 24, which was never
        // added.
        Integer stored = get(c -> repo.checkpageexist(22, c)), missing = get(c -> repo.checkpageexist(24, c));
        assertEquals(1, (int) stored);
        assertEquals(0, (int) missing);
    }

    @Test
    public void bookmarksAreAddedAndDeleted() {
        // The bookmark is read back with getdata(3), and its page start is 50.
        this.<String>get(c -> repo.addbookmark(new MainModel(50, 0, "Aal-e-Imran", "", 3), c));
        List<MainModel> marks = get(c -> repo.getdata(3, c));
        assertEquals(1, marks.size());
        assertEquals(50, (int) marks.get(0).getPageNoStart());
        // After deletion, the same query returns an empty list rather than null.
        this.<String>get(c -> repo.deletebookmark(marks.get(0), c));
        List<MainModel> left = get(c -> repo.getdata(3, c));
        assertTrue(left.isEmpty());
    }
}
