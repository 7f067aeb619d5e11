/*
 * Shows one category's questions as rows. Each bind sets the question text, hides the divider on
 * the last row and sets a click listener that opens the detail screen for that row's question.
 * FeedBackAdapterOne creates one of these per category row, and a null list becomes empty.
 */
package com.garvovel.google.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.R;
import com.garvovel.google.bean.FeedBackQuestionBean;
import com.garvovel.google.ui.FeedBackDetailBlackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One FAQ question per row; a tap opens its answer.
 */
public class FeedBackAdapterTwo extends RecyclerView.Adapter<FeedBackAdapterTwo.ViewHolder> {

    public Context mContext;
    public List<FeedBackQuestionBean.FeedBackResultBean> lists;

    public FeedBackAdapterTwo(Context context, List<FeedBackQuestionBean.FeedBackResultBean> lists) {
        this.mContext = context;
        // Null becomes empty, so a category without questions shows no rows instead of failing.
        this.lists = lists == null ? new ArrayList<FeedBackQuestionBean.FeedBackResultBean>() : lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_two_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is final so the listener below can capture it. With three questions, positions
        // 0 and 1 keep the divider and position 2 (size - 1) hides it. Setting VISIBLE in the
        // other case matters because a recycled holder may come from a last row.
        final FeedBackQuestionBean.FeedBackResultBean bean = lists.get(position);
        holder.tvLable.setText(bean.getQuestion());
        // No divider under the last row.
        holder.view1.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row opens the question it shows
        // now, not the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackDetailBlackActivity.actionStart(mContext, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLable;
        public View view1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLable = itemView.findViewById(R.id.tv_lable);
            view1 = itemView.findViewById(R.id.view1);
        }
    }
}
