/*
 * Room DAO for the mainmodel and filepath tables, with reads of index rows by type, page or uid,
 * lookups of file rows by page or parah, and inserts and deletes for both tables. Room generates
 * the implementation. Queries that return a single value or model return only one matching row.
 */
package app.beldabex.qurankareemproject.DB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MainDao {

    @Query("SELECT * FROM mainmodel")
    List<MainModel> getAll();

    @Query("SELECT * FROM mainmodel WHERE type IN (:type)")
    List<MainModel> getAllbyType(int type);

    /**
     * The boxed Integer return gives null when no filepath row has this page.
     */
    @Query("SELECT pageno FROM filepath WHERE pageno IN (:pageno)")
    Integer getpageresult(int pageno);

    @Query("SELECT parah FROM filepath WHERE pageno IN (:pageno)")
    Integer checkcontainsfiles(int pageno);

    @Query("SELECT Distinct(pageno) FROM filepath")
    List<Integer> getdistinctpage();

    @Query("SELECT * FROM filepath WHERE pageno IN (:pageno)")
    List<FileListModel> getresultfrompageno(int pageno);


    @Query("SELECT * FROM mainmodel WHERE pageNoStart IN (:pageno)")
    List<MainModel> getmodelsfrompageno(int pageno);


    @Query("SELECT * FROM filepath")
    List<FileListModel> getAllfiles();

    @Query("SELECT * FROM filepath WHERE parah IN (:parah)")
    List<FileListModel> getAllfilesbyparah(int parah);

    @Query("SELECT * FROM mainmodel WHERE uid IN (:userIds)")
    List<MainModel> loadAllByIds(int[] userIds);


    /**
     * Both arguments are used as LIKE patterns exactly as given, so callers add any % wildcards.
     * LIMIT 1 yields one match, or null when nothing matches.
     */
    @Query("SELECT * FROM mainmodel WHERE nameEnglish LIKE :nameEnglish OR " +
            "nameUrdu LIKE :nameUrdu LIMIT 1")
    MainModel findByName(String nameEnglish, String nameUrdu);


    /**
     * The second argument is compared against the uid column. A row must match both the start page
     * and that uid.
     */
    @Query("SELECT * FROM mainmodel WHERE pageNoStart IN (:pageno) AND uid IN (:parah)")
    MainModel findByNamebookmark(int pageno, int parah);

    @Insert
    void insertAll(MainModel... models);

    @Insert
    void insertfilepath(FileListModel... filepath);

    @Delete
    void delete(MainModel model);

    @Delete
    void deletefilepath(FileListModel... filepath);

}
