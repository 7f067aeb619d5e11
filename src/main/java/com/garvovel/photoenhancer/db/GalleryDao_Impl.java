/*
 * Stores, changes and reads GalleryBean rows in the gallery_bean table through Room. The
 * constructor builds four reusable statement holders, all bound to the one database handle, and
 * the write methods run them inside a transaction so a failure rolls the change back. The read
 * methods bind their arguments into a pooled RoomSQLiteQuery, walk the resulting Cursor and copy
 * its ten columns onto a new GalleryBean per row. Each list query sorts by create_time from
 * largest to smallest, and every DAO method checks that it is not called inside a suspending
 * transaction before it touches the database.
 */
package com.garvovel.photoenhancer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDao_Impl implements GalleryDao {
  // Shared database handle; every adapter and statement below is tied to it in the constructor,
  // and all transactions and queries go through it.
  private final RoomDatabase __db;

  // Insert holder whose SQL uses INSERT OR REPLACE, so a row that clashes with an existing one on
  // a uniqueness constraint, such as the same id, replaces it instead of failing.
  private final EntityInsertionAdapter<GalleryBean> __insertionAdapterOfGalleryBean;

  // Delete holder that matches on id alone; every other field of the bean handed in is ignored.
  private final EntityDeletionOrUpdateAdapter<GalleryBean> __deletionAdapterOfGalleryBean;

  // Update holder whose SQL uses UPDATE OR ABORT, so a constraint clash throws, which skips
  // setTransactionSuccessful in updateBean and rolls the transaction back.
  private final EntityDeletionOrUpdateAdapter<GalleryBean> __updateAdapterOfGalleryBean;

  // One compiled delete-by-key statement shared across calls; deleteForkey must pair each acquire
  // with a release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForkey;

  public GalleryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryBean = new EntityInsertionAdapter<GalleryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose a fresh rowid if id is
        // the integer primary key; any other id is kept, so a bean with id 7 overwrites the row
        // whose id is 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `gallery_bean` (`id`,`file_id`,`file_type`,`operate_time`,`create_time`,`original_image_result`,`result_image_result`,`key`,`consume_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryBean value) {
        // Slot numbers must follow the column order in the INSERT text above; slot 1 is id,
        // through slot 10 for status.
        stmt.bindLong(1, value.getId());
        // Each String field is checked first because bindString does not accept null, so a null
        // value is stored as SQL NULL through bindNull instead.
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        // The two time values are bound with no null check, as they come back as primitive
        // numbers.
        stmt.bindLong(4, value.getOperateTime());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getOriginalImageResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalImageResult());
        }
        if (value.getResultImageResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultImageResult());
        }
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getConsumeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsumeId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfGalleryBean = new EntityDeletionOrUpdateAdapter<GalleryBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gallery_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryBean value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGalleryBean = new EntityDeletionOrUpdateAdapter<GalleryBean>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: slots 1 to 10 set every column and slot 11 picks the row by id.
        return "UPDATE OR ABORT `gallery_bean` SET `id` = ?,`file_id` = ?,`file_type` = ?,`operate_time` = ?,`create_time` = ?,`original_image_result` = ?,`result_image_result` = ?,`key` = ?,`consume_id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryBean value) {
        // Slot 1 writes the id column from the same getter that slot 11 uses for the WHERE, so an
        // update never changes a row's id.
        stmt.bindLong(1, value.getId());
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        stmt.bindLong(4, value.getOperateTime());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getOriginalImageResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalImageResult());
        }
        if (value.getResultImageResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultImageResult());
        }
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getConsumeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsumeId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // WHERE value; if no row has this id, nothing changes and the caller gets 0.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteForkey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null key is bound as NULL, and `key` = NULL is never true in SQL, so that call deletes
        // nothing.
        final String _query = "DELETE  from gallery_bean where `key` = (?) ";
        return _query;
      }
    };
  }

  @Override
  public long insertBean(final GalleryBean bean) {
    // Throws if this thread holds a suspending (coroutine) transaction, since a blocking call here
    // could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which for an id of 0 is the newly chosen id the
      // caller can store back on the bean.
      long _result = __insertionAdapterOfGalleryBean.insertAndReturnId(bean);
      // Marks the transaction to commit; without this line, endTransaction would roll the insert
      // back even though it ran.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; with no success mark the transaction is rolled back and
      // the exception carries on to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteList(final ArrayList<GalleryBean> deleteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each bean by id and adds up the rows removed, so a list of three beans where only
      // two ids exist returns 2; all deletes share one transaction, so an exception undoes every
      // one.
      int _result = __deletionAdapterOfGalleryBean.handleMultiple(deleteList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBean(final GalleryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with the bean's id exists, 0 when none
      // does.
      int _result = __updateAdapterOfGalleryBean.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForkey(final String key) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before binding; the key is bound before the transaction opens,
    // but nothing runs until executeUpdateDelete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForkey.acquire();
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteForkey.release(_stmt);
    }
  }

  @Override
  public List<GalleryBean> getAllList() {
    // Returns every row, newest create_time first; the query takes no arguments, hence an argument
    // count of 0 below.
    final String _sql = "Select * from gallery_bean order by create_time desc";
    // Takes a query object from Room's pool; it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of letting the loop read the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operate_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOriginalImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_result");
      final int _cursorIndexOfResultImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result_image_result");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConsumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count so the list never has to grow; an empty table gives an empty list,
      // never null.
      final List<GalleryBean> _result = new ArrayList<GalleryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryBean _item;
        _item = new GalleryBean();
        final int _tmpId;
        // id is read as an int though it was written with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileId;
        // The isNull check keeps an SQL NULL as Java null on the bean instead of reading it as
        // text.
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final long _tmpOperateTime;
        // Both time columns are read with no null check, matching how they are bound on write.
        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _item.setOperateTime(_tmpOperateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpOriginalImageResult;
        if (_cursor.isNull(_cursorIndexOfOriginalImageResult)) {
          _tmpOriginalImageResult = null;
        } else {
          _tmpOriginalImageResult = _cursor.getString(_cursorIndexOfOriginalImageResult);
        }
        _item.setOriginalImageResult(_tmpOriginalImageResult);
        final String _tmpResultImageResult;
        if (_cursor.isNull(_cursorIndexOfResultImageResult)) {
          _tmpResultImageResult = null;
        } else {
          _tmpResultImageResult = _cursor.getString(_cursorIndexOfResultImageResult);
        }
        _item.setResultImageResult(_tmpResultImageResult);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpConsumeId;
        if (_cursor.isNull(_cursorIndexOfConsumeId)) {
          _tmpConsumeId = null;
        } else {
          _tmpConsumeId = _cursor.getString(_cursorIndexOfConsumeId);
        }
        _item.setConsumeId(_tmpConsumeId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // Rows are added in cursor order, so the list keeps the descending create_time order from
        // the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GalleryBean> getListForStatus(final String status) {
    // Matches rows whose status equals the argument exactly; a null argument binds NULL, which
    // equals nothing, so the result is an empty list.
    final String _sql = "Select * from gallery_bean where status = (?) order by create_time desc";
    // Argument count 1 matches the single placeholder; binding uses 1-based slots starting at
    // _argIndex = 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operate_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOriginalImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_result");
      final int _cursorIndexOfResultImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result_image_result");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConsumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // One GalleryBean per matched row; none of them is shared with earlier calls.
      final List<GalleryBean> _result = new ArrayList<GalleryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryBean _item;
        _item = new GalleryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final long _tmpOperateTime;
        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _item.setOperateTime(_tmpOperateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpOriginalImageResult;
        if (_cursor.isNull(_cursorIndexOfOriginalImageResult)) {
          _tmpOriginalImageResult = null;
        } else {
          _tmpOriginalImageResult = _cursor.getString(_cursorIndexOfOriginalImageResult);
        }
        _item.setOriginalImageResult(_tmpOriginalImageResult);
        final String _tmpResultImageResult;
        if (_cursor.isNull(_cursorIndexOfResultImageResult)) {
          _tmpResultImageResult = null;
        } else {
          _tmpResultImageResult = _cursor.getString(_cursorIndexOfResultImageResult);
        }
        _item.setResultImageResult(_tmpResultImageResult);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpConsumeId;
        if (_cursor.isNull(_cursorIndexOfConsumeId)) {
          _tmpConsumeId = null;
        } else {
          _tmpConsumeId = _cursor.getString(_cursorIndexOfConsumeId);
        }
        _item.setConsumeId(_tmpConsumeId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // No match gives an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GalleryBean> getListForType(final String type) {
    // Same row mapping as getAllList, but only for rows whose file_type equals the argument; null
    // matches nothing.
    final String _sql = "Select * from gallery_bean where file_type = (?) order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operate_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOriginalImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_result");
      final int _cursorIndexOfResultImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result_image_result");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConsumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list holds only rows of the requested type, newest first.
      final List<GalleryBean> _result = new ArrayList<GalleryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryBean _item;
        _item = new GalleryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final long _tmpOperateTime;
        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _item.setOperateTime(_tmpOperateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpOriginalImageResult;
        if (_cursor.isNull(_cursorIndexOfOriginalImageResult)) {
          _tmpOriginalImageResult = null;
        } else {
          _tmpOriginalImageResult = _cursor.getString(_cursorIndexOfOriginalImageResult);
        }
        _item.setOriginalImageResult(_tmpOriginalImageResult);
        final String _tmpResultImageResult;
        if (_cursor.isNull(_cursorIndexOfResultImageResult)) {
          _tmpResultImageResult = null;
        } else {
          _tmpResultImageResult = _cursor.getString(_cursorIndexOfResultImageResult);
        }
        _item.setResultImageResult(_tmpResultImageResult);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpConsumeId;
        if (_cursor.isNull(_cursorIndexOfConsumeId)) {
          _tmpConsumeId = null;
        } else {
          _tmpConsumeId = _cursor.getString(_cursorIndexOfConsumeId);
        }
        _item.setConsumeId(_tmpConsumeId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GalleryBean> getListForTypeTwo(final String type, final String type2) {
    // Matches rows of either of two file types in one pass, so ("a", "b") returns rows of both
    // types mixed into a single list ordered by create_time; the same value twice acts like
    // getListForType, and a null for one argument leaves only the other able to match.
    final String _sql = "Select * from gallery_bean where file_type = (?) or file_type = (?) order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second placeholder is slot 2; the slot order must follow the order of the two ? marks in
    // the SQL.
    _argIndex = 2;
    if (type2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operate_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOriginalImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_result");
      final int _cursorIndexOfResultImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result_image_result");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConsumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<GalleryBean> _result = new ArrayList<GalleryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GalleryBean _item;
        _item = new GalleryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final long _tmpOperateTime;
        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _item.setOperateTime(_tmpOperateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpOriginalImageResult;
        if (_cursor.isNull(_cursorIndexOfOriginalImageResult)) {
          _tmpOriginalImageResult = null;
        } else {
          _tmpOriginalImageResult = _cursor.getString(_cursorIndexOfOriginalImageResult);
        }
        _item.setOriginalImageResult(_tmpOriginalImageResult);
        final String _tmpResultImageResult;
        if (_cursor.isNull(_cursorIndexOfResultImageResult)) {
          _tmpResultImageResult = null;
        } else {
          _tmpResultImageResult = _cursor.getString(_cursorIndexOfResultImageResult);
        }
        _item.setResultImageResult(_tmpResultImageResult);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpConsumeId;
        if (_cursor.isNull(_cursorIndexOfConsumeId)) {
          _tmpConsumeId = null;
        } else {
          _tmpConsumeId = _cursor.getString(_cursorIndexOfConsumeId);
        }
        _item.setConsumeId(_tmpConsumeId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GalleryBean getGalleryForFileid(final String fileId) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, which row is returned when several share a
    // file_id is up to SQLite.
    final String _sql = "Select * from gallery_bean where file_id = (?)  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operate_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOriginalImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_result");
      final int _cursorIndexOfResultImageResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result_image_result");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfConsumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final GalleryBean _result;
      // moveToFirst is false when no row matched, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new GalleryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final long _tmpOperateTime;
        _tmpOperateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _result.setOperateTime(_tmpOperateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpOriginalImageResult;
        if (_cursor.isNull(_cursorIndexOfOriginalImageResult)) {
          _tmpOriginalImageResult = null;
        } else {
          _tmpOriginalImageResult = _cursor.getString(_cursorIndexOfOriginalImageResult);
        }
        _result.setOriginalImageResult(_tmpOriginalImageResult);
        final String _tmpResultImageResult;
        if (_cursor.isNull(_cursorIndexOfResultImageResult)) {
          _tmpResultImageResult = null;
        } else {
          _tmpResultImageResult = _cursor.getString(_cursorIndexOfResultImageResult);
        }
        _result.setResultImageResult(_tmpResultImageResult);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpConsumeId;
        if (_cursor.isNull(_cursorIndexOfConsumeId)) {
          _tmpConsumeId = null;
        } else {
          _tmpConsumeId = _cursor.getString(_cursorIndexOfConsumeId);
        }
        _result.setConsumeId(_tmpConsumeId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        // Callers must check for null: an unknown file_id, or a null fileId bound as NULL, returns
        // no bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is written and read with plain string or number calls, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
