/*
 * Room entity for the filepath table, where each row links a stored file path string to a parah
 * number and a page number. MainDao reads these rows by page or by parah.
 */
package app.beldabex.qurankareemproject.DB;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity (tableName = "filepath")
public class FileListModel {
    // Both constructors leave uid at 0, so Room assigns a new key on insert.
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "filepath")
    public String Filepath;


    @ColumnInfo(name = "parah")
    public Integer parah;
    // pageno has no getter or setter here, so Room reads and writes this public field directly.
    @ColumnInfo(name = "pageno")
    public Integer pageno;

    public FileListModel(String Filepath, Integer parah,Integer pageno) {
        this.Filepath = Filepath;
        this.parah = parah;
        this.pageno = pageno;

    }

    public FileListModel() {

    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getFilepath() {
        return Filepath;
    }

    public void setFilepath(String filepath) {
        Filepath = filepath;
    }

    public Integer getParah() {
        return parah;
    }

    public void setParah(Integer parah) {
        this.parah = parah;
    }
}
