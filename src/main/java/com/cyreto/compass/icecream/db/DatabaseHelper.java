package com.cyreto.compass.icecream.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cyreto.compass.icecream.bean.SearchHistoryBean;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

  /**
   * The name of the database file on the file system
   */
  private static final String DATABASE_NAME = "icecream.db";
  /**
   * Any time you make changes to your database objects, you may have to increase the database version
   */
  private static final int DATABASE_VERSION = 1;
  private static final AtomicInteger usageCounter = new AtomicInteger(0);
  /**
   * Single shared instance guarded by the synchronized getHelper; the private constructor keeps
   * other code from opening a second helper.
   */
  private static DatabaseHelper helper = null;

  private DatabaseHelper(Context context, String dataName) {
    super(context, dataName, null, DATABASE_VERSION);
  }

  @SuppressWarnings("ConstantConditions")
  public static synchronized DatabaseHelper getHelper(Context context) {
    // Created once with the given context; later calls ignore their context argument until close()
    // clears the instance. Each call counts one user, and each close() releases one.
    if (helper == null) {
      helper = new DatabaseHelper(context, DATABASE_NAME);
    }
    usageCounter.incrementAndGet();
    return helper;
  }

  @Override
  public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    try {
      // Exceptions are only printed, so a failed table creation leaves the database without the
      // table and no error reaches the caller.
      TableUtils.createTableIfNotExists(connectionSource, SearchHistoryBean.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVer, int newVer) {
    try {
      TableUtils.createTableIfNotExists(connectionSource, SearchHistoryBean.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Runs table creation a second time; because it uses createTableIfNotExists, the repeat does
    // nothing once the table exists. Upgrades never drop or migrate existing data.
    onCreate(db, connectionSource);
  }

  @Override
  public void close() {
    // Only when the counter reaches exactly 0 is the connection closed and the singleton cleared,
    // so the next getHelper builds a fresh one.
    if (usageCounter.decrementAndGet() == 0) {
      super.close();
      helper = null;
    }
  }
}
