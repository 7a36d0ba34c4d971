/*
 * Binds a list of ExamStudent records to list rows, choosing between two row layouts by a flag
 * string fixed at construction. getView inflates a row only when no recycled view is given,
 * caching its TextViews in a ViewHolder stored as the view's tag. It then fills the name,
 * department and base text and styles the score by its value, using isNumeric to decide whether
 * the second score view shows. notifyData swaps the list reference and asks the list to redraw.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvoto.baselibrary.model.ExamStudent;
import com.telvoto.cloudlibrary.R;

import java.util.List;

public class NewGpExamStudentListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list show on the next redraw.
     */
    private List<ExamStudent> list;
    private Context context;
    /**
     * Compared with "1" and "2" in getView to pick the row layout, and never changed afterwards.
     */
    private String flag;

    public NewGpExamStudentListAdapter(Context context, List<ExamStudent> list, String flag){
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    /**
     * Replaces the whole list reference rather than merging into it, then triggers a redraw of
     * every visible row.
     */
    public void notifyData(List<ExamStudent> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            holder = new ViewHolder();
            // Both layouts are searched with the same five ids below, so whichever layout is
            // chosen is expected to contain all of them.
            if (flag.equals("1")) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_daily_inspection, parent,false);
            } else if (flag.equals("2")){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gp_exam_student_list, parent,false);
            }
            holder.tvStudentName = (TextView) convertView.findViewById(R.id.id_tv_gp_exam_student_list_item_name);
            holder.tvStudentDepartment = (TextView) convertView.findViewById(R.id.id_tv_gp_exam_student_list_item_department);
            holder.tv_base_addr = (TextView) convertView.findViewById(R.id.tv_base_addr);
            holder.tvStudentScore = (TextView) convertView.findViewById(R.id.id_tv_gp_exam_student_list_item_score);
            holder.tvStudentScore_view = (TextView) convertView.findViewById(R.id.id_tv_gp_exam_student_list_item_score2);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups,
            // which run once per inflated row.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still shows the previous student's data, so every text, color and
        // visibility below is set on each call.
        ExamStudent examStudent = list.get(position);
        holder.tvStudentName.setText(examStudent.getRealname() + "（" + examStudent.getUsername() + "）");
        holder.tvStudentDepartment.setText("轮转科室：" + examStudent.getStandard_kname());
        // An exception thrown while setting the base text is caught and printed, so the remaining
        // fields are still filled.
        try {
            holder.tv_base_addr.setText("基地：" + examStudent.getBasename());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvStudentScore.setText(examStudent.getScore());
        // Each branch sets both the text color and the second view's visibility, so no style is
        // carried over from a recycled row.
        switch (examStudent.getScore()){
            case "不考核":
                holder.tvStudentScore.setTextColor(Color.parseColor("#666666"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            case "缺考":
                holder.tvStudentScore.setTextColor(Color.parseColor("#F79801"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            case "待录入":
                holder.tvStudentScore.setTextColor(Color.parseColor("#4391d4"));
                holder.tvStudentScore_view.setVisibility(View.GONE);
                break;
            default:
                // A score made only of digits, such as "85", shows the second view; "8.5" or "-3"
                // hides it.
                if(isNumeric(examStudent.getScore())){
                    holder.tvStudentScore_view.setVisibility(View.VISIBLE);
                }else{
                    holder.tvStudentScore_view.setVisibility(View.GONE);
                }
                holder.tvStudentScore.setTextColor(Color.parseColor("#4391d4"));
                break;
        }
        return convertView;
    }

    /*
     * 利用下面所写的方法来判断是否是整数
     * */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return !str.isEmpty();
    }

    class ViewHolder{
        TextView tvStudentName;
        TextView tvStudentDepartment;
        TextView tv_base_addr;
        TextView tvStudentScore;
        TextView tvStudentScore_view;
    }
}
