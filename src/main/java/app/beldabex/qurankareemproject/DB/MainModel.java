/*
 * Room entity for the mainmodel table, one row per list entry, holding a type, English and Urdu
 * names, start and end pages, and per-row download state. MainAdapter reads the names, start page,
 * downloaddata and cloudbool to draw each row. MainDao filters these rows by type, pageNoStart and
 * uid.
 */
package app.beldabex.qurankareemproject.DB;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MainModel  {
    /**
     * With an int key and autoGenerate, a uid of 0 counts as unset, so Room gives each inserted
     * row a new id.
     */
    @PrimaryKey (autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "nameEnglish")
    public String nameEnglish;

    @ColumnInfo(name = "nameUrdu")
    public String nameUrdu;


    /**
     * This is the column that MainDao's page queries match on. MainAdapter needs it to be non-null
     * for any row it displays.
     */
    @ColumnInfo(name = "pageNoStart")
    public Integer pageNoStart;

    @ColumnInfo(name = "pageNoEnd")
    public Integer pageNoEnd;

    /**
     * The field parah_no is stored in a column named parah, as a string that defaults to "0".
     */
    @ColumnInfo(name = "parah")
    public String parah_no="0";

    /**
     * The column names dwonloaddata and clundbool are the names stored in the table. Renaming them
     * changes the schema and needs a version bump past 2 along with a migration.
     */
    @ColumnInfo(name = "dwonloaddata")
  public   String downloaddata="";

    /**
     * The default of true means new rows can show the cloud icon until this flag is set to false.
     */
    @ColumnInfo(name = "clundbool")
    public  boolean cloudbool=true;

    public MainModel() {

    }

    /**
     * uid stays 0, so Room generates it on insert. parah_no, downloaddata and cloudbool keep their
     * defaults.
     */
    public MainModel(Integer pageNoStart,Integer pageNoEnd, String nameEnglish, String nameUrdu,int type) {
        this.pageNoStart = pageNoStart;
        this.pageNoEnd = pageNoEnd;
        this.nameEnglish = nameEnglish;
        this.nameUrdu = nameUrdu;
        this.type=type;
    }



    public String getParah_no() {
        return parah_no;
    }

    public void setParah_no(String parah_no) {
        this.parah_no = parah_no;
    }

    public boolean isCloudbool() {
        return cloudbool;
    }

    public void setCloudbool(boolean cloudbool) {
        this.cloudbool = cloudbool;
    }

    public String getDownloaddata() {
        return downloaddata;
    }

    public void setDownloaddata(String downloaddata) {
        this.downloaddata = downloaddata;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Integer getPageNoStart() {
        return pageNoStart;
    }

    public void setPageNoStart(Integer pageNoStart) {
        this.pageNoStart = pageNoStart;
    }

    public Integer getPageNoEnd() {
        return pageNoEnd;
    }

    public void setPageNoEnd(Integer pageNoEnd) {
        this.pageNoEnd = pageNoEnd;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getNameUrdu() {
        return nameUrdu;
    }

    public void setNameUrdu(String nameUrdu) {
        this.nameUrdu = nameUrdu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
