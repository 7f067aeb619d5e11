/*
 * A two-level list: each row shows one category's name and holds its own vertical RecyclerView,
 * fed by a fresh FeedBackAdapterTwo with that category's questions. A null list at construction
 * becomes empty, so the count is zero instead of failing. The list is kept by reference, so a
 * caller that changes it must notify the adapter.
 */
package com.garvovel.google.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.R;
import com.garvovel.google.bean.FeedBackQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per FAQ category: its name and, below it, its questions (FeedBackAdapterTwo).
 */
public class FeedBackAdapterOne extends RecyclerView.Adapter<FeedBackAdapterOne.ViewHolder> {

    public Context mContext;
    public List<FeedBackQuestionBean> lists;

    public FeedBackAdapterOne(Context context, List<FeedBackQuestionBean> lists) {
        this.mContext = context;
        // Null becomes a new empty list, so getItemCount and get never see null. A non-null list
        // is stored as passed, not copied.
        this.lists = lists == null ? new ArrayList<FeedBackQuestionBean>() : lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_one_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedBackQuestionBean bean = lists.get(position);
        holder.tvType.setText(bean.getTypeName());
        // A new layout manager and child adapter are set on every bind because a recycled holder
        // may still show another category's questions. The nested list is therefore rebuilt each
        // time a row is bound.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recyclerview.setAdapter(new FeedBackAdapterTwo(mContext, bean.getQuestionInfoResults()));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType;
        public RecyclerView recyclerview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
