/*
 * Implements MainDao over two Room tables: MainModel rows hold a page range, English and Urdu
 * names, an int type and a parah_no string, and FileListModel rows hold a file path, a page number
 * and a parah number. Writes go through four adapters built once in the constructor, and each
 * write call runs its whole batch in one transaction. Reads acquire a pooled RoomSQLiteQuery, bind
 * the arguments, run it through DBUtil.query and copy each row into a new model by column name.
 * The cursor is closed and the statement released in a finally block. Every method blocks the
 * calling thread until the database work is done.
 */
package app.beldabex.qurankareemproject.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and four prepared adapters shared by all calls; the adapters keep no
 * per-call state, so the same instance serves every insert and delete.
 */
@SuppressWarnings("unchecked")
public final class MainDao_Impl implements MainDao {
  /**
   * The database every adapter and query runs against; all transactions in this class are begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts MainModel rows; nullif(?, 0) turns a uid of 0 into NULL so the key can be generated,
   * while a nonzero uid is inserted as given and, because of OR ABORT, a clash with an existing
   * key raises an exception.
   */
  private final EntityInsertionAdapter<MainModel> __insertionAdapterOfMainModel;

  /**
   * Same insert pattern for FileListModel, with the same nullif handling of uid 0.
   */
  private final EntityInsertionAdapter<FileListModel> __insertionAdapterOfFileListModel;

  /**
   * Deletes MainModel rows matched only by uid; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MainModel> __deletionAdapterOfMainModel;

  /**
   * Deletes FileListModel rows matched only by uid.
   */
  private final EntityDeletionOrUpdateAdapter<FileListModel> __deletionAdapterOfFileListModel;

  public MainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainModel = new EntityInsertionAdapter<MainModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions 1 to 7 fix the binding order in bind below; adding or
        // reordering a column means changing both places together.
        return "INSERT OR ABORT INTO `MainModel` (`uid`,`page_no_start`,`page_no_end`,`name_english`,`name_urdu`,`type`,`parah_no`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainModel value) {
        // uid is a primitive and is always bound; a value of 0 becomes NULL through nullif in the
        // SQL above.
        stmt.bindLong(1, value.uid);
        // Boxed fields may be null, so each one is checked and bound as SQL NULL rather than
        // unboxed, which would throw a NullPointerException.
        if (value.pageNoStart == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.pageNoStart);
        }
        if (value.pageNoEnd == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.pageNoEnd);
        }
        if (value.nameEnglish == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameEnglish);
        }
        if (value.nameUrdu == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nameUrdu);
        }
        // type is a primitive int, so it is always bound and never stored as NULL.
        stmt.bindLong(6, value.type);
        if (value.parah_no == null) {
          stmt.bindNull(7);
        } else {
          // parah_no is stored as text here, while the parah column of FileListModel is bound as a
          // number.
          stmt.bindString(7, value.parah_no);
        }
      }
    };
    this.__insertionAdapterOfFileListModel = new EntityInsertionAdapter<FileListModel>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, bound in column order by the bind method below.
        return "INSERT OR ABORT INTO `FileListModel` (`uid`,`filepath`,`pageno`,`parah`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileListModel value) {
        stmt.bindLong(1, value.uid);
        // The Filepath field maps to the lowercase filepath column; a null path is stored as NULL.
        if (value.Filepath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Filepath);
        }
        if (value.pageno == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.pageno);
        }
        if (value.parah == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.parah);
        }
      }
    };
    // Only uid is bound, so a model with uid 0, as made before insert, deletes nothing unless a
    // row really has uid 0.
    this.__deletionAdapterOfMainModel = new EntityDeletionOrUpdateAdapter<MainModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MainModel` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainModel value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__deletionAdapterOfFileListModel = new EntityDeletionOrUpdateAdapter<FileListModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FileListModel` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileListModel value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void insertAll(final MainModel... models) {
    // Guards against running this blocking call inside a suspending Room transaction; it throws
    // rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // Every model in the array is inserted in this one transaction; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. An empty
    // array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainModel.insert(models);
      // Must stay after the insert call, as the last step in the try block, so only a fully
      // successful batch is marked for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful, otherwise rolls back; it sits in finally so the transaction
      // is closed even when an exception escapes.
      __db.endTransaction();
    }
  }

  @Override
  public void insertfilepath(final FileListModel... filepath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insertAll: one failing row leaves none of the batch stored.
      __insertionAdapterOfFileListModel.insert(filepath);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MainModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; a model whose uid has no row is not an error.
      __deletionAdapterOfMainModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletefilepath(final FileListModel... filepath) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each model by uid inside this one transaction, so a failure part way keeps every
      // row.
      __deletionAdapterOfFileListModel.handleMultiple(filepath);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MainModel> getAll() {
    // SQLite matches table names without regard to case, so mainmodel finds the MainModel table;
    // with no ORDER BY the row order is left to SQLite.
    final String _sql = "SELECT * FROM mainmodel";
    // Takes a statement from Room's shared pool sized for zero arguments; it must be handed back
    // by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as is and not copied into memory first; null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      // Sizes the list from the row count; no rows gives an empty list, never null.
      final List<MainModel> _result = new ArrayList<MainModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainModel _item;
        _item = new MainModel();
        // uid and type are read straight with getInt, so a NULL in either would become 0.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        // Nullable columns are tested with isNull first, because getInt would turn NULL into 0 and
        // lose the difference.
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _item.pageNoStart = null;
        } else {
          _item.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _item.pageNoEnd = null;
        } else {
          _item.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _item.nameEnglish = null;
        } else {
          _item.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _item.nameUrdu = null;
        } else {
          _item.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _item.parah_no = null;
        } else {
          _item.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to the pool; skipping release would leak
      // pooled statements.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainModel> getAllbyType(final int type) {
    // Filters on the int type column; a type with no rows gives an empty list.
    final String _sql = "SELECT * FROM mainmodel WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      final List<MainModel> _result = new ArrayList<MainModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainModel _item;
        _item = new MainModel();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _item.pageNoStart = null;
        } else {
          _item.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _item.pageNoEnd = null;
        } else {
          _item.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _item.nameEnglish = null;
        } else {
          _item.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _item.nameUrdu = null;
        } else {
          _item.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _item.parah_no = null;
        } else {
          _item.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MainModel findByNamebookmark(final int pageno, final int type) {
    // The row of the given type with the highest page_no_start at or before pageno, that is the
    // surah or para holding that page. With no match the result is null, not an empty object.
    final String _sql = "SELECT * FROM mainmodel WHERE (page_no_start = ? OR page_no_start < ?) AND type=? Order By page_no_start DESC LIMIT 1";
    // pageno fills both of the first two placeholders, so the test is page_no_start at most
    // pageno. Example: rows of this type starting on pages 1, 22 and 42 with pageno 30 leave 1 and
    // 22, and the descending order with LIMIT 1 picks 22; with pageno 0 none qualify.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageno);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageno);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      final MainModel _result;
      // Only the first row is read; the ORDER BY and LIMIT 1 make it the one with the highest
      // start page that qualifies.
      if(_cursor.moveToFirst()) {
        _result = new MainModel();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _result.pageNoStart = null;
        } else {
          _result.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _result.pageNoEnd = null;
        } else {
          _result.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _result.nameEnglish = null;
        } else {
          _result.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _result.nameUrdu = null;
        } else {
          _result.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _result.parah_no = null;
        } else {
          _result.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainModel> loadAllByIds(final int[] userIds) {
    // Builds the IN list from the array length, one placeholder per id. Example: ids {3, 7, 9}
    // give "uid IN (?,?,?)", with 3, 7 and 9 bound to positions 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mainmodel WHERE uid IN (");
    // A null array throws a NullPointerException here, before any query runs.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order starting at position 1; a repeated id still returns its row
    // only once, and rows come back in SQLite's order, not the array's.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      final List<MainModel> _result = new ArrayList<MainModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final MainModel _item_1;
        _item_1 = new MainModel();
        _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _item_1.pageNoStart = null;
        } else {
          _item_1.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _item_1.pageNoEnd = null;
        } else {
          _item_1.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _item_1.nameEnglish = null;
        } else {
          _item_1.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _item_1.nameUrdu = null;
        } else {
          _item_1.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _item_1.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _item_1.parah_no = null;
        } else {
          _item_1.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MainModel findByName(final String nameEnglish, final String nameUrdu) {
    // LIKE makes % and _ inside the arguments act as wildcards, and SQLite's LIKE ignores case
    // only for ASCII letters. Without ORDER BY, which match LIMIT 1 keeps is left to SQLite.
    final String _sql = "SELECT * FROM mainmodel WHERE name_english LIKE ? AND name_urdu LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and LIKE NULL is never true, so a null name gives a null
    // result.
    if (nameEnglish == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameEnglish);
    }
    _argIndex = 2;
    if (nameUrdu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameUrdu);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      final MainModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MainModel();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _result.pageNoStart = null;
        } else {
          _result.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _result.pageNoEnd = null;
        } else {
          _result.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _result.nameEnglish = null;
        } else {
          _result.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _result.nameUrdu = null;
        } else {
          _result.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _result.parah_no = null;
        } else {
          _result.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
      } else {
        // No matching row gives null rather than an empty model, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileListModel> getAllfiles() {
    // Sorted by page ascending; SQLite places rows with a NULL pageno first.
    final String _sql = "SELECT * FROM filelistmodel ORDER BY pageno ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfPageno = CursorUtil.getColumnIndexOrThrow(_cursor, "pageno");
      // Indices for the four FileListModel columns, looked up by name as in the MainModel queries.
      final int _cursorIndexOfParah = CursorUtil.getColumnIndexOrThrow(_cursor, "parah");
      final List<FileListModel> _result = new ArrayList<FileListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileListModel _item;
        _item = new FileListModel();
        // uid is read with getInt, so it is always set; the other three fields stay null when the
        // column is NULL.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _item.Filepath = null;
        } else {
          _item.Filepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        if (_cursor.isNull(_cursorIndexOfPageno)) {
          _item.pageno = null;
        } else {
          _item.pageno = _cursor.getInt(_cursorIndexOfPageno);
        }
        if (_cursor.isNull(_cursorIndexOfParah)) {
          _item.parah = null;
        } else {
          _item.parah = _cursor.getInt(_cursorIndexOfParah);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileListModel> getAllfilesbyparah(final int parah) {
    // Rows whose parah equals the argument, in no set order; none gives an empty list.
    final String _sql = "SELECT * FROM filelistmodel WHERE parah = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parah);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfPageno = CursorUtil.getColumnIndexOrThrow(_cursor, "pageno");
      final int _cursorIndexOfParah = CursorUtil.getColumnIndexOrThrow(_cursor, "parah");
      final List<FileListModel> _result = new ArrayList<FileListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileListModel _item;
        _item = new FileListModel();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _item.Filepath = null;
        } else {
          _item.Filepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        if (_cursor.isNull(_cursorIndexOfPageno)) {
          _item.pageno = null;
        } else {
          _item.pageno = _cursor.getInt(_cursorIndexOfPageno);
        }
        if (_cursor.isNull(_cursorIndexOfParah)) {
          _item.parah = null;
        } else {
          _item.parah = _cursor.getInt(_cursorIndexOfParah);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer checkcontainsfiles(final int parah) {
    // COUNT(*) always returns exactly one non-null row, so a parah with no files gives 0 rather
    // than null.
    final String _sql = "SELECT Count(*) FROM filelistmodel WHERE parah = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parah);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The count is read from column 0, the only column this query returns.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getpageresult(final int pageno) {
    // Counts files stored for one page number; as with checkcontainsfiles, no match gives 0.
    final String _sql = "SELECT Count(*) FROM filelistmodel WHERE pageno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileListModel> getresultfrompageno(final int pageno) {
    // Returns every file row for the page, in no set order; several rows may share a page.
    final String _sql = "SELECT * FROM filelistmodel WHERE pageno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfPageno = CursorUtil.getColumnIndexOrThrow(_cursor, "pageno");
      final int _cursorIndexOfParah = CursorUtil.getColumnIndexOrThrow(_cursor, "parah");
      final List<FileListModel> _result = new ArrayList<FileListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileListModel _item;
        _item = new FileListModel();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _item.Filepath = null;
        } else {
          _item.Filepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        if (_cursor.isNull(_cursorIndexOfPageno)) {
          _item.pageno = null;
        } else {
          _item.pageno = _cursor.getInt(_cursorIndexOfPageno);
        }
        if (_cursor.isNull(_cursorIndexOfParah)) {
          _item.parah = null;
        } else {
          _item.parah = _cursor.getInt(_cursorIndexOfParah);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainModel> getmodelsfrompageno(final int pageno) {
    // BETWEEN includes both ends: a row spanning pages 22 to 41 matches pageno 22, 30 and 41 but
    // not 42. A row with a NULL start or end never matches, and rows of every type come back
    // because type is not filtered.
    final String _sql = "SELECT * FROM MainModel WHERE ? BETWEEN page_no_start AND page_no_end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPageNoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_start");
      final int _cursorIndexOfPageNoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no_end");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "name_english");
      final int _cursorIndexOfNameUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_urdu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParahNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parah_no");
      final List<MainModel> _result = new ArrayList<MainModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainModel _item;
        _item = new MainModel();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfPageNoStart)) {
          _item.pageNoStart = null;
        } else {
          _item.pageNoStart = _cursor.getInt(_cursorIndexOfPageNoStart);
        }
        if (_cursor.isNull(_cursorIndexOfPageNoEnd)) {
          _item.pageNoEnd = null;
        } else {
          _item.pageNoEnd = _cursor.getInt(_cursorIndexOfPageNoEnd);
        }
        if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
          _item.nameEnglish = null;
        } else {
          _item.nameEnglish = _cursor.getString(_cursorIndexOfNameEnglish);
        }
        if (_cursor.isNull(_cursorIndexOfNameUrdu)) {
          _item.nameUrdu = null;
        } else {
          _item.nameUrdu = _cursor.getString(_cursorIndexOfNameUrdu);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfParahNo)) {
          _item.parah_no = null;
        } else {
          _item.parah_no = _cursor.getString(_cursorIndexOfParahNo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getdistinctpage() {
    // Returns each distinct parah value from the file table, in no set order; rows with a NULL
    // parah add a single null entry.
    final String _sql = "SELECT DISTINCT parah FROM filelistmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The value is kept boxed so a NULL parah stays null in the list instead of becoming 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column here maps straight to an int, Integer or String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
