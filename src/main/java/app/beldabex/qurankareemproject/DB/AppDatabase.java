/*
 * Room database with the mainmodel and filepath tables at schema version 2; all table access goes
 * through MainDao.
 */
package app.beldabex.qurankareemproject.DB;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {MainModel.class, FileListModel.class}, version = 2,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MainDao mainDao();
}
