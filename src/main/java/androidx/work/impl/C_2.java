package androidx.work.impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs four SQL statements on the database, in order. */
public final class C_2 {
    private C_2() {
    }

    public static void a(SupportSQLiteDatabase db, String sql1, String sql2, String sql3, String sql4) {
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }
}
