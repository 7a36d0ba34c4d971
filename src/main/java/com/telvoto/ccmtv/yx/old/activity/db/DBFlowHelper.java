/*
 * Static helpers that read and write local SQLite tables through DBFlow: cached usernames, video
 * viewing positions, downloaded-video checks, calendar reminders, search-history counters, exam
 * answers, exam paper timings and answering progress. Most save methods first select the matching
 * row by its key column or columns, then either update that row with a builder statement or build
 * and save a new model. Find methods convert stored rows into entity objects; list versions push
 * each row through a Flowable that runs synchronously on the calling thread and collect the
 * results into an ArrayList. No method reads its Context argument. Several methods catch every
 * exception and print it, leaving the caller with a default such as 0, false or an empty list.
 */
package com.telvoto.ccmtv.yx.old.activity.db;

import android.content.Context;

import com.telvoto.baselibrary.model.DbSearchArticle;
import com.telvoto.baselibrary.model.dbflow.SearchUserDb;
import com.telvoto.baselibrary.model.dbflow.SearchUserDb_Table;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.ccmtv.yx.old.activity.entity.CalendarReminder;
import com.telvoto.ccmtv.yx.old.activity.entity.DbUser;
import com.telvoto.ccmtv.yx.old.activity.entity.Examination_script;
import com.telvoto.ccmtv.yx.old.activity.entity.Examination_script_paper;
import com.telvoto.ccmtv.yx.old.activity.entity.Hot_search_grid;
import com.telvoto.ccmtv.yx.old.activity.entity.User_search_grid;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb_Table;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb_Table;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb_Table;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb_Table;
import com.telvoto.baselibrary.model.dbflow.UserDb;
import com.telvoto.baselibrary.model.dbflow.UserDb_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据封装类
 */
public class DBFlowHelper {

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(Context context, String username) {

        // Unlike the other save methods, no existing row is looked up first; the model is filled
        // by insertUser and saved as is.
        final UserDb userDb = new UserDb();
        userDb.insertUser(username);
        userDb.save();
    }

    /**
     * 查询本地缓存的单个用户信息
     *
     * @param context
     * @param username
     */
    public static DbUser findUserInfo(Context context, String username) {
        // querySingle yields null when no row has this username, which is passed on to the caller.
        // Only the username is copied into the returned object.
        UserDb userDb = SQLite.select().from(UserDb.class).where(UserDb_Table.username.eq(username)).querySingle();
        if (userDb != null) {
            DbUser user = new DbUser();
            user.setUsername(userDb.username);
            return user;
        } else {
            return null;
        }
    }

    /**
     * 查询全部本地缓存用户信息
     *
     * @param context
     */
    public static List<DbUser> findAllUserInfo(Context context) {
        // No exception handling here, so query failures reach the caller.
        List<UserDb> list = SQLite.select().from(UserDb.class).queryList();
        List<DbUser> userList = new ArrayList<>();
        if (list.size() > 0) {
            // With no scheduler the Flowable emits on this thread during subscribe, so userList is
            // complete before the return below.
            Flowable.fromIterable(list)
                    .map(new Function<UserDb, DbUser>() {
                        @Override
                        public DbUser apply(@NonNull UserDb db) {
                            return DbUser.convert(db);
                        }
                    })
                    .subscribe(new Consumer<DbUser>() {
                        @Override
                        public void accept(@NonNull DbUser user) {
                            userList.add(user);
                        }
                    });
        }
        // Never null: an empty table gives an empty list.
        return userList;
    }

    /**
     * 删除全部本地用用户信息
     *
     * @param context
     */
    public static void deleteAllUserInfo(Context context) {
        // Deletes every row unconditionally.
        SQLite.delete(UserDb.class).execute();
    }


    public static long findLocalRecordVideo(Context context, String videoId) {
        // Stays 0 both when the video has no record and when the query throws, so callers cannot
        // tell the two apart.
        long viewingTime = 0;
        try {
            RecordVideoDb recordDb = SQLite.select().from(RecordVideoDb.class).where(RecordVideoDb_Table.videoId.eq(videoId)).querySingle();
            if (recordDb != null) {
                viewingTime = recordDb.viewingTime;
            }
        } catch (Exception e) {
        }
        return viewingTime;
    }

    public static void updateLocalRecordVideo(Context context, String videoId, long viewingTime) {
        // Insert-or-update keyed on videoId: the first call for a video saves a new row, later
        // calls overwrite viewingTime. Exceptions are not caught here.
        RecordVideoDb recordDb = SQLite.select().from(RecordVideoDb.class).where(RecordVideoDb_Table.videoId.eq(videoId)).querySingle();
        if (recordDb == null) {
            recordDb = new RecordVideoDb();
            recordDb.videoId = videoId;
            recordDb.viewingTime = viewingTime;
            recordDb.save();
        } else {
            // Rewrites videoId with the same value alongside viewingTime; e.g. a stored 30000
            // becomes the new value 45000 for that video only.
            SQLite.update(RecordVideoDb.class)
                    .set(RecordVideoDb_Table.videoId.eq(videoId), RecordVideoDb_Table.viewingTime.eq(viewingTime))
                    .where(RecordVideoDb_Table.videoId.eq(videoId))
                    .execute();
        }
    }

    public static boolean findVideoExist(Context context, String videoId) {
        try {
            // True only when a download row with this videoId exists; a failing query is swallowed
            // and reported as false.
            DownloadVideoDb db = SQLite.select().from(DownloadVideoDb.class).where(DownloadVideoDb_Table.videoId.eq(videoId)).querySingle();
            if (db != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static void saveCalendarReminder(Context context, String aid, String calendar_id, String uri) {
        // Insert-or-update keyed on aid, so each aid keeps a single reminder row whose calendar_id
        // and uri are replaced on repeat calls.
        CalendarReminderDb db = SQLite.select().from(CalendarReminderDb.class).where(CalendarReminderDb_Table.aid.eq(aid)).querySingle();
        if (db != null) {
            SQLite.update(CalendarReminderDb.class).set(CalendarReminderDb_Table.aid.eq(aid), CalendarReminderDb_Table.calendar_id.eq(calendar_id), CalendarReminderDb_Table.uri.eq(uri))
                    .where(CalendarReminderDb_Table.aid.eq(aid)).query();
        } else {
            CalendarReminderDb reminderDb = new CalendarReminderDb();
            reminderDb.aid = aid;
            reminderDb.calendar_id = calendar_id;
            reminderDb.uri = uri;
            reminderDb.save();
        }
    }


    public static CalendarReminder findCalendarReminder(Context context, String aid) {
        CalendarReminderDb db = SQLite.select().from(CalendarReminderDb.class).where(CalendarReminderDb_Table.aid.eq(aid)).querySingle();
        // When aid has no reminder, a null row is handed to convert, so the result then depends on
        // how convert treats null.
        return CalendarReminder.convert(db);
    }

    public static void saveHot_search_grid(Context context, String searchName) {
        try {
            // Counts searches per term: the first search of a term stores 1 and each repeat adds
            // one, so a term searched three times holds 3.
            HotsearchDb db = SQLite.select().from(HotsearchDb.class).where(HotsearchDb_Table.Hot_search_name.eq(searchName)).querySingle();
            if (db != null) {
                int searchNum = db.search_num + 1;
                SQLite.update(HotsearchDb.class).set(HotsearchDb_Table.search_num.eq(searchNum)).where(HotsearchDb_Table.Hot_search_name.eq(searchName)).query();
            } else {
                HotsearchDb searchGridDb = new HotsearchDb();
                searchGridDb.Hot_search_name = searchName;
                searchGridDb.search_num = 1;
                searchGridDb.save();

            }
        } catch (Exception e) {
            // Failures are only printed, so a search that fails to be recorded leaves the count
            // unchanged without the caller knowing.
            System.out.println(e.getMessage());
        }
    }

    public static List<Hot_search_grid> findHot_search_grid_All(Context context) {
        List<Hot_search_grid> list = new ArrayList<>();
        // The false flag orders by search_num descending, so the most-searched terms come first;
        // e.g. counts 2, 5, 1 come back as 5, 2, 1.
        List<HotsearchDb> lists = SQLite.select().from(HotsearchDb.class).orderBy(HotsearchDb_Table.search_num, false).queryList();
        if (lists.size() > 0) {
            Flowable.fromIterable(lists)
                    .map(new Function<HotsearchDb, Hot_search_grid>() {
                        @Override
                        public Hot_search_grid apply(@NonNull HotsearchDb gridDb) {
                            return Hot_search_grid.convert(gridDb);
                        }
                    })
                    .subscribe(new Consumer<Hot_search_grid>() {
                        @Override
                        public void accept(@NonNull Hot_search_grid grid) {
                            list.add(grid);
                        }
                    });
        }
        return list;
    }

    public static void deleteHot_search_gridALL(Context context) {
        // Checks for at least one row before issuing the delete, so an empty table runs only the
        // select.
        HotsearchDb search = SQLite.select().from(HotsearchDb.class).querySingle();
        if (search != null) {
            SQLite.delete(HotsearchDb.class).execute();
        }

    }


    public static void saveAtricle(Context context, String articleName) {
        try {
            // Same counting scheme as the hot-search table, keyed on articleName: 1 on first save,
            // plus one on each repeat.
            SearchArticleDb db = SQLite.select().from(SearchArticleDb.class)
                    .where(SearchArticleDb_Table.articleName.eq(articleName)).querySingle();
            if (db != null) {
                int searchNum = db.search_num + 1;
                SQLite.update(SearchArticleDb.class).set(SearchArticleDb_Table.search_num.eq(searchNum))
                        .where(SearchArticleDb_Table.articleName.eq(articleName)).query();
            } else {
                SearchArticleDb articleDb = new SearchArticleDb();
                articleDb.articleName = articleName;
                articleDb.search_num = 1;
                articleDb.save();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static List<DbSearchArticle> findArticleAll(Context context) {
        List<DbSearchArticle> list = new ArrayList<>();
        // Most-searched article names first, as the descending order on search_num gives.
        List<SearchArticleDb> lists = SQLite.select().from(SearchArticleDb.class).orderBy(SearchArticleDb_Table.search_num, false).queryList();
        if (lists.size() > 0) {
            Flowable.fromIterable(lists)
                    .map(new Function<SearchArticleDb, DbSearchArticle>() {
                        @Override
                        public DbSearchArticle apply(@NonNull SearchArticleDb articleDb) {
                            return DbSearchArticle.convert(articleDb);
                        }
                    })
                    .subscribe(new Consumer<DbSearchArticle>() {
                        @Override
                        public void accept(@NonNull DbSearchArticle searchArticle) {
                            list.add(searchArticle);
                        }
                    });
        }
        return list;
    }

    public static void deleteArticle(Context context, String id) {
        // The id arrives as text and is parsed as an int; a non-numeric id throws
        // NumberFormatException, which is not caught here. Removes only the row with that id.
        SQLite.delete(SearchArticleDb.class).where(SearchArticleDb_Table.id.eq(Integer.parseInt(id))).query();

    }


    public static void saveUser_search_grid(Context context, String searchName) {
        try {
            // Same counting scheme keyed on User_search_name; errors are printed and swallowed.
            SearchUserDb db = SQLite.select().from(SearchUserDb.class).where(SearchUserDb_Table.User_search_name.eq(searchName)).querySingle();
            if (db != null) {
                int searchNum = db.search_num + 1;
                SQLite.update(SearchUserDb.class).set(SearchUserDb_Table.search_num.eq(searchNum)).where(SearchUserDb_Table.User_search_name.eq(searchName)).query();
            } else {
                SearchUserDb searchGridDb = new SearchUserDb();
                searchGridDb.User_search_name = searchName;
                searchGridDb.search_num = 1;
                searchGridDb.save();

            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static List<User_search_grid> findUser_search_grid_All(Context context) {
        List<User_search_grid> list = new ArrayList<>();
        try {
            // Any failure is printed and the list is returned as filled so far, empty if the query
            // itself failed.
            List<SearchUserDb> lists = SQLite.select().from(SearchUserDb.class).orderBy(SearchUserDb_Table.search_num, false).queryList();
            if (lists.size() > 0) {
                Flowable.fromIterable(lists)
                        .map(new Function<SearchUserDb, User_search_grid>() {
                            @Override
                            public User_search_grid apply(@NonNull SearchUserDb gridDb) {
                                return com.telvoto.ccmtv.yx.old.activity.entity.User_search_grid.convert(gridDb);
                            }
                        })
                        .subscribe(new Consumer<com.telvoto.ccmtv.yx.old.activity.entity.User_search_grid>() {
                            @Override
                            public void accept(@NonNull com.telvoto.ccmtv.yx.old.activity.entity.User_search_grid grid) {
                                list.add(grid);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void deleteUser_search_gridALL(Context context) {
        try {
            // Like the hot-search delete, a row must exist before every row is removed; errors are
            // printed and swallowed.
            SearchUserDb search = SQLite.select().from(SearchUserDb.class).querySingle();
            if (search != null) {
                SQLite.delete(SearchUserDb.class).query();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveExamination_script(Context context, String eid, String option_id, String option_name) {
        try {
            // Rows are keyed on the pair eid and option_id, so each option of an exam keeps one
            // row and a repeat save replaces only its option_name.
            ExaminationScriptDb db = SQLite.select().from(ExaminationScriptDb.class).where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id)).querySingle();
            if (null != db) {
                SQLite.update(ExaminationScriptDb.class).set(ExaminationScriptDb_Table.option_name.eq(option_name))
                        .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id)).query();
            } else {
                ExaminationScriptDb examination_script = new ExaminationScriptDb();
                examination_script.eid = eid;
                examination_script.option_id = option_id;
                examination_script.option_name = option_name;
                examination_script.save();

            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static List<Examination_script> findExamination_script_All(Context context, String eid) {
        // Only rows whose eid matches are returned, in the order the query yields them, with no
        // ordering clause.
        List<ExaminationScriptDb> lists = SQLite.select().from(ExaminationScriptDb.class).where(ExaminationScriptDb_Table.eid.eq(eid)).queryList();
        List<Examination_script> lists1 = new ArrayList<>();
        if (lists.size() > 0) {
            Flowable.fromIterable(lists)
                    .map(new Function<ExaminationScriptDb, Examination_script>() {
                        @Override
                        public Examination_script apply(@NonNull ExaminationScriptDb epsdb) {
                            return Examination_script.convert(epsdb);
                        }
                    })
                    .subscribe(new Consumer<Examination_script>() {
                        @Override
                        public void accept(@NonNull Examination_script eps) {
                            lists1.add(eps);
                        }
                    });
        }
        return lists1;
    }

    public static List<Examination_script> findExamination_script_All(Context context) {
        // Returns rows of every exam, not filtered by eid.
        List<ExaminationScriptDb> lists = SQLite.select().from(ExaminationScriptDb.class).queryList();
        List<Examination_script> lists1 = new ArrayList<>();
        if (lists.size() > 0) {
            Flowable.fromIterable(lists)
                    .map(new Function<ExaminationScriptDb, Examination_script>() {
                        @Override
                        public Examination_script apply(@NonNull ExaminationScriptDb epsdb) {
                            return Examination_script.convert(epsdb);
                        }
                    })
                    .subscribe(new Consumer<Examination_script>() {
                        @Override
                        public void accept(@NonNull Examination_script eps) {
                            lists1.add(eps);
                        }
                    });
        }
        return lists1;
    }

    public static void deleteExamination_scriptALL(Context context, String eid, String option_id) {
        // Removes at most one row, the one matching both eid and option_id; nothing happens when
        // none matches.
        ExaminationScriptDb search = SQLite.select().from(ExaminationScriptDb.class)
                .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id)).querySingle();
        if (search != null) {
            search.delete();
        }
    }

    public static void saveExamination_script_paper(Context context, String eid, String config, long datetiem_count) {
        try {
            // One row per eid: the config is replaced on each call while the time count
            // accumulates.
            ExaminationScriptpaperDb db = SQLite.select().from(ExaminationScriptpaperDb.class).where(ExaminationScriptpaperDb_Table.eid.eq(eid)).querySingle();
            if (null != db) {
                // The stored count is a string and is parsed as a long; the new amount is
                // added to it, e.g. stored "120" plus 30 gives "150".
                long total = Long.parseLong(db.datetiem_count) + datetiem_count;
                // If the stored count is not a valid long, parsing throws before this update runs,
                // and the catch below leaves the row as it was.
                SQLite.update(ExaminationScriptpaperDb.class).set(ExaminationScriptpaperDb_Table.config.eq(config), ExaminationScriptpaperDb_Table.datetiem_count.eq(String.valueOf(total)))
                        .where(ExaminationScriptpaperDb_Table.eid.eq(eid)).execute();
            } else {
                // The first save stores the amount as given, converted to text, e.g. 30 becomes
                // "30".
                ExaminationScriptpaperDb examination_script_paper = new ExaminationScriptpaperDb();
                examination_script_paper.eid = eid;
                examination_script_paper.config = config;
                examination_script_paper.datetiem_count = String.valueOf(datetiem_count);
                examination_script_paper.save();

            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    public static Examination_script_paper findExamination_script_paper(Context context, String eid) {
        // A missing eid yields null, which is passed straight to convert.
        ExaminationScriptpaperDb db = SQLite.select().from(ExaminationScriptpaperDb.class).where(ExaminationScriptpaperDb_Table.eid.eq(eid)).querySingle();
        return Examination_script_paper.convert(db);
    }


    public static void saveProgress_of_answering_questions(Context context, String eid,String save_current) {
        try {
            // 先查找本地是否有数据，有的话就修改，没有就新增一条
            ExaminationProgressDb db = SQLite.select().from(ExaminationProgressDb.class).
                    where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle();
            if (null == db) {
                // A new row holds the exam's eid and its current value; save returns whether the
                // write succeeded and that flag is logged.
                ExaminationProgressDb examination_Progres = new ExaminationProgressDb();
                examination_Progres.eid = eid;
                examination_Progres.current = save_current;
                LogUtil.e("保存状态", Boolean.valueOf(examination_Progres.save()) .toString());
            } else {
                // The already-loaded row is changed and written back through the model's own
                // update, whose result is logged.
                db.current = save_current;
                LogUtil.e("修改状态", Boolean.valueOf(db.update()).toString());
                }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    public static ExaminationProgressDb getProgress_of_answering_questions(Context context, String eid) {
        // Returns the stored model itself rather than a converted entity, or null when the eid has
        // no saved progress.
        ExaminationProgressDb db = SQLite
                .select()
                .from(ExaminationProgressDb.class)
                .where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle();
        if (null != db)
            return db;
        else
            return null;
    }



}
