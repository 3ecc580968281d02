/*
 * Stores and reads rows of the downloaded_reference_books_metadata table for ReferenceBooksDao as
 * suspending calls through Room. Writes go through one insertion adapter, whose bind order must
 * match the five placeholders of its INSERT statement. Reads map each cursor row back into a
 * ReferenceBooksEntity by column name. Both calls hand a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, so the database work runs away from the calling coroutine, which resumes
 * with the result or the exception.
 */
package com.solrerel.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrerel.database.entities.ReferenceBooksEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferenceBooksDao_Impl implements ReferenceBooksDao {
  // Shared by both calls: it opens the transaction for inserts and runs the select query.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; it prepares the SQL from createQuery and fills
  // it through bind.
  private final EntityInsertionAdapter<ReferenceBooksEntity> __insertionAdapterOfReferenceBooksEntity;

  public ReferenceBooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferenceBooksEntity = new EntityInsertionAdapter<ReferenceBooksEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ReferenceBooksEntity value) {
        // Placeholder indexes 1 to 5 follow the column order in createQuery, and reordering either
        // side writes values into the wrong columns. The id is bound as a plain number, so an
        // entity with id 0 reaches nullif and gets a key chosen by the database.
        statement.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL instead of being passed to bindString.
        if (value.getSubjectName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubjectName());
        }
        if (value.getSyllabusStructureName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSyllabusStructureName());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUpdatedAt());
        }
        if (value.getFileNameWithExtension() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFileNameWithExtension());
        }
      }

      @Override
      protected String createQuery() {
        // nullif stores an id of 0 as NULL, so 0 means "let the database pick the key" and any
        // other id is kept as given. With OR REPLACE, a conflicting row replaces the existing one.
        return "INSERT OR REPLACE INTO `downloaded_reference_books_metadata` (`id`,`subjectName`,`syllabusStructureName`,`updatedAt`,`fileNameWithExtension`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertReferenceBook(final ReferenceBooksEntity reference,
      final Continuation<? super Unit> continuation) {
    // true asks Room to run this Callable as a write inside its transaction handling.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only if insert returns normally. If insert throws,
        // endTransaction in finally rolls the write back and the exception propagates to the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReferenceBooksEntity.insert(reference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDownloadedReferenceBooks(
      final Continuation<? super List<ReferenceBooksEntity>> continuation) {
    final String _sql = "SELECT * FROM downloaded_reference_books_metadata";
    // Borrowed from Room's query pool with zero bind arguments; the finally below releases it so
    // the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to execute so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReferenceBooksEntity>>() {
      @Override
      public List<ReferenceBooksEntity> call() throws Exception {
        // false reads rows straight from this cursor without copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop, so the order of columns from
          // SELECT * does not matter, and a missing column throws instead of being read as wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfSyllabusStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabusStructureName");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFileNameWithExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNameWithExtension");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<ReferenceBooksEntity> _result = new ArrayList<ReferenceBooksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReferenceBooksEntity _item;
            final long _tmpId;
            // id is read without the isNull check that the four text columns below use to turn SQL
            // NULL into Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final String _tmpSyllabusStructureName;
            if (_cursor.isNull(_cursorIndexOfSyllabusStructureName)) {
              _tmpSyllabusStructureName = null;
            } else {
              _tmpSyllabusStructureName = _cursor.getString(_cursorIndexOfSyllabusStructureName);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpFileNameWithExtension;
            if (_cursor.isNull(_cursorIndexOfFileNameWithExtension)) {
              _tmpFileNameWithExtension = null;
            } else {
              _tmpFileNameWithExtension = _cursor.getString(_cursorIndexOfFileNameWithExtension);
            }
            _item = new ReferenceBooksEntity(_tmpId,_tmpSubjectName,_tmpSyllabusStructureName,_tmpUpdatedAt,_tmpFileNameWithExtension);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both happen even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty, because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
