/*
 * Wraps the app's local DBFlow tables behind static methods that each run their own query: video
 * play positions, viewing times and downloads, a user name, calendar reminders, search-term
 * counts, chosen exam answers, open-book exam records, answering progress and a per-user
 * fingerprint switch. Most save methods follow one pattern: select a row by its key column with
 * querySingle, then update that row if found, or fill a new model and save it if not. As long as
 * callers go through these methods, that keeps one row per key. Find methods read rows and turn
 * them into plain model objects, using Flowable only to map a list synchronously. The class holds
 * no state of its own; every call goes straight to the database.
 */
package com.telvoto.baselibrary.db;

import android.content.Context;

import com.telvoto.baselibrary.model.CalendarReminder;
import com.telvoto.baselibrary.model.DbSearchArticle;
import com.telvoto.baselibrary.model.Examination_script;
import com.telvoto.baselibrary.model.Examination_script_paper;
import com.telvoto.baselibrary.model.Hot_search_grid;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb_Table;
import com.telvoto.baselibrary.model.dbflow.DbplayPosition;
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
import com.telvoto.baselibrary.model.dbflow.UserFinglerDb;
import com.telvoto.baselibrary.model.dbflow.UserFinglerDb_Table;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb_Table;
import com.telvoto.baselibrary.utils.LogUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * DbFlow数据库工具类
 */

public class DBFlowHelper {


    public static void saveVideoPlayPosition(Context context, String videoId, long position) {
        // querySingle yields null when no row has this findkey, which sends the call to the insert
        // branch; the existing row is reused otherwise, so each video keeps a single position row.
        VideoPlayPositionDb playPositionDb = SQLite.select().from(VideoPlayPositionDb.class).where(VideoPlayPositionDb_Table.findkey.eq(videoId)).querySingle();
        if (playPositionDb == null) {
            playPositionDb = new VideoPlayPositionDb();
            playPositionDb.insertPosition(position);
            playPositionDb.insertVideoId(videoId);
            // A new model is written with save(), while the found model below is written with
            // update(); both set the same two fields first.
            playPositionDb.save();
        } else {
            playPositionDb.insertPosition(position);
            playPositionDb.insertVideoId(videoId);
            playPositionDb.update();
        }
    }

    /**
     * Returns null both when no row matches and when the query throws, so callers must treat null
     * as "start from the beginning".
     */
    public static DbplayPosition queryVideoPlayPosition(Context context, String videoId) {
        try {
            VideoPlayPositionDb playPositionDb = SQLite.select().from(VideoPlayPositionDb.class).where(VideoPlayPositionDb_Table.findkey.eq(videoId)).querySingle();
            if (playPositionDb != null) {
                DbplayPosition dbplayPosition = new DbplayPosition();
                // Only the stored position is copied into the returned object; the row itself is
                // not handed out.
                dbplayPosition.setPosition(playPositionDb.mCurrentPosition);
                return dbplayPosition;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other save methods, this one does not look the name up first; it builds a new
     * model and saves it on every call.
     */
    public static void saveUserInfo(Context context, String username) {
        UserDb userDb = new UserDb();
        userDb.insertUser(username);
        userDb.save();
    }

    public static UserDb findUserInfo(Context context, String username) {
        // Returns a fresh UserDb that carries only the username, or null when no row has that
        // name.
        UserDb userDb = SQLite.select().from(UserDb.class).where(UserDb_Table.username.eq(username)).querySingle();
        UserDb m =null;
        if (userDb != null) {
            m = new UserDb();
            m.setUsername(userDb.username);
        }
        return m;
    }

    public static void deleteAllUserInfo(Context context) {
        // Removes every user row, not only one name.
        SQLite.delete(UserDb.class).execute();
    }

    public static long findLocalRecordVideo(Context context,String videoId){
        RecordVideoDb localRecordVideoDb = null;
        // Starts at 0, so a missing row and a failed query both come back as 0 and cannot be told
        // apart from a real viewing time of 0.
        long viewingTime = 0;
        try {
            localRecordVideoDb = SQLite.select().from(RecordVideoDb.class).where(RecordVideoDb_Table.videoId.eq(videoId)).querySingle();
            if (localRecordVideoDb != null) {
                viewingTime = localRecordVideoDb.viewingTime;
            }
        } catch (Exception e) {
        }
        return viewingTime;
    }
    public static void updateLocalRecordVideo(Context context,String videoId,long viewingTime){
        RecordVideoDb localRecordVideoDb = SQLite.select().from(RecordVideoDb.class).where(RecordVideoDb_Table.videoId.eq(videoId)).querySingle();
        if (localRecordVideoDb == null) {
            localRecordVideoDb = new RecordVideoDb();
            localRecordVideoDb.videoId = videoId;
            localRecordVideoDb.viewingTime = viewingTime;
            localRecordVideoDb.save();
        } else {
            // For an existing row, a single UPDATE statement writes both columns for every row
            // with this videoId; videoId is simply set to its own value.
            SQLite.update(RecordVideoDb.class).set(RecordVideoDb_Table.videoId.eq(videoId),
                    RecordVideoDb_Table.viewingTime.eq(viewingTime))
                    .where(RecordVideoDb_Table.videoId.eq(videoId)).execute();
        }
    }

    /**
     * Returns true only when a download row with this videoId exists; a query that throws is
     * swallowed and reads as false.
     */
    public static boolean findVideoExist(Context context, String videoId) {
        DownloadVideoDb downloadVideoDb = null;
        try {
            downloadVideoDb = SQLite.select().from(DownloadVideoDb.class).where(DownloadVideoDb_Table.videoId.eq(videoId)).querySingle();
            if (downloadVideoDb != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 保存记录
     *
     * @param context
     * @param aid
     * @param calendar_id
     * @param uri
     */
    public static void saveCalendarReminder(Context context, String aid, String calendar_id, String uri) {
        // The row is keyed by aid. An existing reminder has its calendar_id and uri replaced in
        // place; otherwise a new row is saved.
        CalendarReminderDb calendarReminderDb = SQLite.select().from(CalendarReminderDb.class).where(CalendarReminderDb_Table.aid.eq(aid)).querySingle();
        if (calendarReminderDb != null) {
            SQLite.update(CalendarReminderDb.class).set(CalendarReminderDb_Table.aid.eq(aid),
                    CalendarReminderDb_Table.calendar_id.eq(calendar_id),
                    CalendarReminderDb_Table.uri.eq(uri)).where(CalendarReminderDb_Table.aid.eq(aid)).query();
        } else {
            calendarReminderDb = new CalendarReminderDb();
            calendarReminderDb.aid = aid;
            calendarReminderDb.calendar_id = calendar_id;
            calendarReminderDb.uri = uri;
            calendarReminderDb.save();
        }

    }

    /**
     * 查找
     *
     * @param context
     * @param aid
     * @return
     */
    public static CalendarReminder findCalendarReminder(Context context, String aid) {
        CalendarReminderDb calendarReminderDb = SQLite.select().from(CalendarReminderDb.class).where(CalendarReminderDb_Table.aid.eq(aid)).querySingle();
        if (calendarReminderDb != null) {
            // Maps the stored id, aid, calendar_id and uri straight into the returned model.
            return new CalendarReminder(calendarReminderDb.id, calendarReminderDb.aid, calendarReminderDb.calendar_id, calendarReminderDb.uri);
        }
        //这里不写null返回，下面为了防止空指针异常
        return new CalendarReminder(-1, "", "", "");

    }

    //<-------------------------保存热门搜索-------------------------------->

    public static void saveHot_search_grid(Context context, String hot_search_name) {
        try {
            // Each term is counted in its own row. For example, a term stored with search_num 3
            // becomes 4 on the next call, and a term not yet stored is saved with 1.
            HotsearchDb hotsearchDb = SQLite.select().from(HotsearchDb.class).where(HotsearchDb_Table.Hot_search_name.eq(hot_search_name)).querySingle();
            if (hotsearchDb != null) {
                hotsearchDb.search_num = hotsearchDb.search_num + 1;
                SQLite.update(HotsearchDb.class).set(HotsearchDb_Table.search_num.eq(hotsearchDb.search_num)).where(HotsearchDb_Table.Hot_search_name.eq(hot_search_name)).query();

            } else {

                hotsearchDb = new HotsearchDb();
                hotsearchDb.Hot_search_name = hot_search_name;
                hotsearchDb.search_num = 1;
                hotsearchDb.save();
            }
        } catch (Exception e) {
            // Any database error is only printed, so a failed save leaves the count unchanged
            // without telling the caller.
            System.out.println(e.getMessage());
        }
    }

    public static List<Hot_search_grid> findHot_search_grid_All(Context context) {
        final List<Hot_search_grid> result = new ArrayList<>();
        // Passing false to orderBy sorts by search_num in descending order, so the most searched
        // terms come first.
        List<HotsearchDb> dbList = SQLite.select()
                .from(HotsearchDb.class)
                .orderBy(HotsearchDb_Table.search_num, false)
                .queryList();
        if (dbList.size() > 0) {
            // Flowable.fromIterable with no scheduler emits on the calling thread, so result is
            // fully filled before the return below.
            Flowable.fromIterable(dbList)
                    .map(db -> Hot_search_grid.convert(db))
                    .subscribe(hot_search_grid -> {
                        result.add(hot_search_grid);
                    });
        }
        return result;

    }

    public static void deleteHot_search_gridALL(Context context) {
        // Reads one row only to see whether the table has any rows; if it does, every row is
        // deleted, not just that one.
        HotsearchDb hotsearchDb = SQLite.select().from(HotsearchDb.class)
                .querySingle();
        if (hotsearchDb != null) {
            SQLite.delete(HotsearchDb.class).execute();
        }
    }

    //<-------------------------------保存文章搜索-------------------------------->
    /**
     * 保存文章搜索
     * @param context
     * @param Acticle
     */
    public static void saveAtricle(Context context,String Acticle){
        try {
            // Same counting scheme as the hot-search terms, keyed by articleName: an existing name
            // gets search_num + 1, a new one starts at 1.
            SearchArticleDb searchArticleDb =SQLite.
                    select().from(SearchArticleDb.class).where(SearchArticleDb_Table.articleName.eq(Acticle)).querySingle();
            if (searchArticleDb != null) {
                searchArticleDb.search_num = searchArticleDb.search_num+1;
                SQLite.update(SearchArticleDb.class).set(SearchArticleDb_Table.search_num.eq(searchArticleDb.search_num)).
                        where(SearchArticleDb_Table.articleName.eq(Acticle)).query();
            }else {
                searchArticleDb = new SearchArticleDb();
                searchArticleDb.articleName = Acticle;
                searchArticleDb.search_num = 1;
                searchArticleDb.save();
            }

        }catch (Exception e){
            System.out.println(e.getMessage());
        }

    }

    /**
     * 查询文章搜索
     * @param context
     * @return
     */
    public static List<DbSearchArticle> findArticleAll(Context context){
        final List<DbSearchArticle> result = new ArrayList<>();
        // Sorted by search_num descending; the synchronous Flowable below keeps that order in
        // result.
        List<SearchArticleDb> dbList = SQLite.select().from(SearchArticleDb.class).orderBy(SearchArticleDb_Table.search_num,false).queryList();
        if (dbList.size()>0) {
            Flowable.fromIterable(dbList).map(
                    db -> DbSearchArticle.convert((SearchArticleDb) db)
            ).subscribe(
                    searchArticleDb -> {
                        result.add(searchArticleDb);
                    }
            );
        }
        return result;
    }

    /**
     * 按id删除文章
     * @param context
     * @param eid
     */
    public static void deleteArticle(Context context,String eid){
        // eid must be a decimal integer, because Integer.parseInt throws NumberFormatException
        // otherwise, and that exception is not caught here.
        SQLite.delete(SearchArticleDb.class).where(SearchArticleDb_Table.id.eq(Integer.parseInt(eid))).query();
    }

    //<-------------------------考试脚本-------------------------->

    /**
     * 存储考试记录
     *
     * @param context
     * @param eid
     * @param option_id
     * @param option_name
     */
    public static void saveExamination_script(Context context, String eid, String option_id,String option_name){
        // The option name is logged before the database is touched, so it is logged even when the
        // save fails.
        LogUtil.e("卡卡西考试666",option_name);
        try {
            // The key is the pair of eid and option_id. Saving eid "7", option "A" twice keeps one
            // row and overwrites option_name; a different option for the same eid adds a second
            // row.
            ExaminationScriptDb examination_script = SQLite.select().from(ExaminationScriptDb.class).where(ExaminationScriptDb_Table.eid.eq(eid),ExaminationScriptDb_Table.option_id.eq(option_id)).querySingle();
            if (examination_script != null) {
                SQLite.update(ExaminationScriptDb.class).set(ExaminationScriptDb_Table.option_name.eq(option_name)).
                        where(ExaminationScriptDb_Table.eid.eq(eid),ExaminationScriptDb_Table.option_id.eq(option_id)).query();
            }else {
                examination_script = new ExaminationScriptDb();
                examination_script.eid = eid;
                examination_script.option_id = option_id;
                examination_script.option_name = option_name;
                examination_script.save();
            }
        }catch (Exception e){
            System.out.println(e.getMessage());
        }
    }

    /**
     * 查询考试所有选择的答案
     * @param context
     * @param eid
     * @return
     */
    public static List<Examination_script> findExamination_script_All(Context context,String eid){
        List<ExaminationScriptDb> dbList = null;

            // queryList is used as returned, and its size is read right away; an exam with no
            // saved answers gives an empty result list.
            dbList = SQLite.select().from(ExaminationScriptDb.class).where(ExaminationScriptDb_Table.eid.eq(eid)).queryList();

        final List<Examination_script> result = new ArrayList<>();
        if (dbList.size()>0) {
            Flowable.fromIterable(dbList).map(
                    db -> Examination_script.convert((ExaminationScriptDb) db)
            ).subscribe(
                    examination_script -> {
                        result.add(examination_script);
                    }
            );
        }

        return result;
    }
    /**
     * 查询考试所有选择的答案
     * @param context
     * @return
     */
    public static List<Examination_script> findExamination_script_All(Context context){
        List<ExaminationScriptDb> dbList = null;

        // This overload has no where clause, so it returns the chosen answers of every exam
        // stored, not only one.
        dbList = SQLite.select().from(ExaminationScriptDb.class).queryList();

        final List<Examination_script> result = new ArrayList<>();
        if (dbList.size()>0) {
            Flowable.fromIterable(dbList).map(
                    db -> Examination_script.convert((ExaminationScriptDb) db)
            ).subscribe(
                    examination_script -> {
                        result.add(examination_script);
                    }
            );
        }

        return result;
    }
    /**
     * 删除之前选择的答案
     * @param context
     */
    public static void deleteExamination_scriptALL(Context context,String eid, String optionId){
        // Despite the method name, only the single row matching both eid and optionId is deleted;
        // other answers of the same exam stay.
        ExaminationScriptDb examinationScriptDb = SQLite.select().from(ExaminationScriptDb.class)
                .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(optionId))
                .querySingle();
        if (examinationScriptDb != null) {
            examinationScriptDb.delete();
        }

    }

    //<-------------------------考试开卷脚本-------------------------->

    /**
     * 存储考试开卷记录
     *
     * @param context
     * @param eid
     * @param config
     * @param datetiem_count
     */
    public static void saveExamination_script_paper(Context context, String eid, String config, long datetiem_count){
        try {
            ExaminationScriptpaperDb examination_script_paper = SQLite.select().from(ExaminationScriptpaperDb.class).where(ExaminationScriptpaperDb_Table.eid.eq(eid)).querySingle();
            if (examination_script_paper != null) {
                // Time is kept as a string and added up across calls. For example, a stored "120"
                // plus 30 is saved as "150". A stored value that is not a number makes parseLong
                // throw, and the catch below leaves the row as it was.
                long time = Long.parseLong(examination_script_paper.datetiem_count) + datetiem_count;
                SQLite.update(ExaminationScriptpaperDb.class).set(ExaminationScriptpaperDb_Table.config.eq(config),
                        ExaminationScriptpaperDb_Table.datetiem_count.eq(String.valueOf(time)))
                        .where(ExaminationScriptpaperDb_Table.eid.eq(eid)).execute();

            } else {
                examination_script_paper = new ExaminationScriptpaperDb();
                examination_script_paper.eid = eid;
                examination_script_paper.config = config;
                examination_script_paper.datetiem_count = String.valueOf(datetiem_count);
                examination_script_paper.save();
            }
        }catch (Exception e){
            System.out.println(e.toString());
        }
    }
    /**
     * Same lookup and insert as saveExamination_script_paper, but an existing row has its time
     * replaced rather than added to: a stored "120" saved again with 30 becomes "30".
     */
    public static void saveExamination_script_paper2(Context context, String eid, String config, long datetiem_count){
        try {
            ExaminationScriptpaperDb examination_script_paper = SQLite.select().from(ExaminationScriptpaperDb.class).where(ExaminationScriptpaperDb_Table.eid.eq(eid)).querySingle();
            if (examination_script_paper != null) {
                SQLite.update(ExaminationScriptpaperDb.class).set(ExaminationScriptpaperDb_Table.config.eq(config),
                        ExaminationScriptpaperDb_Table.datetiem_count.eq(String.valueOf(datetiem_count)))
                        .where(ExaminationScriptpaperDb_Table.eid.eq(eid)).execute();

            } else {
                examination_script_paper = new ExaminationScriptpaperDb();
                examination_script_paper.eid = eid;
                examination_script_paper.config = config;
                examination_script_paper.datetiem_count = String.valueOf(datetiem_count);
                examination_script_paper.save();
            }
        }catch (Exception e){
            System.out.println(e.toString());
        }
    }
    /**
     * 查询考试开卷记录
     * @param context
     * @param eid
     * @return
     */
    public static Examination_script_paper findExamination_script_paper(Context context,String eid){
        ExaminationScriptpaperDb examination_script_paper  =
                SQLite.select().from(ExaminationScriptpaperDb.class).where(ExaminationScriptpaperDb_Table.eid.eq(eid)).querySingle();
        // The queried row may be null when nothing is stored for eid; it is passed to convert as
        // is.
        return Examination_script_paper.convert(examination_script_paper);
    }





    /**
     * 存储答题进度
     *
     * @param context
     * @param eid
     * @param current
     */
    public static void saveProgress_of_answering_questions(Context context, String eid, String current){
        try {
            // One progress row per eid. The found model is changed in memory and written with
            // update(), and the boolean that update() or save() returns is logged.
            ExaminationProgressDb examinationProgressDb = SQLite.select().from(ExaminationProgressDb.class).where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle();
            if (examinationProgressDb != null) {
                examinationProgressDb.current = current;
                LogUtil.e("修改状态",String.valueOf(examinationProgressDb.update()));
            } else {
                examinationProgressDb = new ExaminationProgressDb();
                examinationProgressDb.eid = eid;
                examinationProgressDb.current = current;
                LogUtil.e("保存状态",String.valueOf(examinationProgressDb.save()));
            }

        }catch (Exception e){
            System.out.println(e.toString());
        }

    }

    /**
     * 获取答题进度
     * @param context
     * @param eid
     * @return
     */
    public static ExaminationProgressDb getProgress_of_answering_questions(Context context,String eid){
        // Never returns null. When no row exists, a new unsaved model with default field values is
        // returned, so callers must not take a non-null result as proof that progress was stored.
        ExaminationProgressDb examinationProgressDb = SQLite.select().from(ExaminationProgressDb.class).where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle();
        if (examinationProgressDb != null){
            return examinationProgressDb;
        }
        return  new ExaminationProgressDb();
    }


    //<-------------------------指纹-------------------------->

    public static boolean findLocalUserFingler(Context context, String userid) {
        UserFinglerDb userFinglerDb = null;
        boolean isOn = false;
        try {
            userFinglerDb = SQLite.select().from(UserFinglerDb.class).where(UserFinglerDb_Table.userid.eq(userid)).querySingle();
            if (userFinglerDb != null) {
                // A stored "1" means on, and any other value means off. A row whose onoff is null
                // throws inside equals, and the catch leaves the result false.
                isOn = userFinglerDb.onoff.equals("1") ? true : false;
            }
        } catch (Exception e) {
        }
        return isOn;
    }

    /**
     * 存储指纹开关状态
     *
     * @param context
     * @param userid
     * @param b
     */
    public static void updateLocalFingler(Context context, String userid, boolean b) {
        try {
            // The switch is stored as a string, true as "1" and false as "0", which is what
            // findLocalUserFingler compares against.
            String onoff = b ? "1" : "0";
            UserFinglerDb userFinglerDb = SQLite.select().from(UserFinglerDb.class).where(UserFinglerDb_Table.userid.eq(userid)).querySingle();
            if (userFinglerDb == null) {
                userFinglerDb = new UserFinglerDb();
                userFinglerDb.userid = userid;
                userFinglerDb.onoff = onoff;
                userFinglerDb.save();
            } else {
                // For an existing row, a single UPDATE statement rewrites onoff for every row with
                // this userid, and userid is set to its own value.
                SQLite.update(UserFinglerDb.class).set(UserFinglerDb_Table.userid.eq(userid),
                        UserFinglerDb_Table.onoff.eq(onoff)).
                        where(UserFinglerDb_Table.userid.eq(userid)).execute();
            }
        } catch (Exception e) {
            LogUtil.e("数据库异常", e.toString());
        }
    }
}
