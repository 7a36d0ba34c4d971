/*
 * Binds a list of DailyStudent records to rows showing name with username, rotation department,
 * base and score, reusing inflated rows through a ViewHolder kept in each row's tag. The score
 * text also decides the score's color and whether the second score view is shown. notifyData swaps
 * in a new list and redraws.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvoto.baselibrary.model.DailyStudent;
import com.telvoto.cloudlibrary.R;

import java.util.List;

public class GpGraduateExamAdapter extends BaseAdapter {
    private Context context;
    private List<DailyStudent> list;
    private String flag;

    public GpGraduateExamAdapter(Context context, List<DailyStudent> list,String ruleReviewGroup) {
        this.context = context;
        this.list = list;
        flag = ruleReviewGroup;
    }

    /**
     * Replaces the list reference outright, so getCount and getView read the new list from the
     * next redraw on.
     */
    public void notifyData(List<DailyStudent> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the DailyStudent at it; a caller
        // needing the record must read it from the list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no row to recycle, so one is inflated and its five text views
        // are looked up once and cached in the tag; recycled rows get that cached holder back.
        if(null == view){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_daily_inspection,viewGroup,false);
            holder.tvStudentName = view.findViewById(R.id.id_tv_gp_exam_student_list_item_name);
            holder.tvStudentDepartment = view.findViewById(R.id.id_tv_gp_exam_student_list_item_department);
            holder.tvStudentScore = view.findViewById(R.id.id_tv_gp_exam_student_list_item_score);
            holder.tvStudentScore_view = view.findViewById(R.id.id_tv_gp_exam_student_list_item_score2);
            holder.tv_base_addr = view.findViewById(R.id.tv_base_addr);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        DailyStudent dailyStudent = list.get(i);
        holder.tvStudentName.setText(dailyStudent.getRealname()+"（"+dailyStudent.getUsername()+"）");
        holder.tvStudentDepartment.setText("轮转科室："+dailyStudent.getStandard_name());
        // Only this line is wrapped, so an exception while setting the base is printed and the
        // rest of the row is still filled.
        try {
            holder.tv_base_addr.setText("基地："+dailyStudent.getBasename());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvStudentScore.setText(dailyStudent.getScore());

        // Three fixed status strings each get their own color and hide the second score view. Any
        // other value counts as a score and is blue: "85" passes isNumeric and shows the second
        // view, while "85.5" fails it and hides that view.
        switch (dailyStudent.getScore())
        {
            case "缺考":
                holder.tvStudentScore.setTextColor(Color.parseColor("#F79801"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            case "待录入":
                holder.tvStudentScore.setTextColor(Color.parseColor("#4391d4"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            case "不考核":
                holder.tvStudentScore.setTextColor(Color.parseColor("#666666"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            default:
                if (isNumeric(dailyStudent.getScore())) {
                    holder.tvStudentScore_view.setVisibility(View.VISIBLE);
                }else {
                    holder.tvStudentScore_view.setVisibility(View.GONE);
                }
                holder.tvStudentScore.setTextColor(Color.parseColor("#4391d4"));
                break;
        }


        return view;
    }

    /**
     * True when the text is not empty and every character is a digit; a decimal point or minus
     * sign returns false.
     */
    public static boolean isNumeric(String str){
        // Walks from the last character down to index 0 and stops at the first non-digit.
        for(int i=str.length();--i>=0;){
            if(!Character.isDigit(str.charAt(i))){
                return false;
            }
        }
        // Reached only when every character was a digit, so the empty string is the one case left
        // to reject.
        return !str.isEmpty();
    }

    /**
     * Keeps a row's views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder{
        TextView tvStudentName;
        TextView tvStudentDepartment;
        TextView tvStudentScore;
        TextView tvStudentScore_view;
        TextView tv_base_addr;
    }
}
