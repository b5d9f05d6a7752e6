/*
 * Shows suggestion names as a simple list in which each binding root acts directly as the text
 * view. Tapping a row passes that row's name string to the SuggestClickCallback.
 */
package com.telvivel.modaddon.morph.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.callback.SuggestClickCallback;
import com.telvivel.modaddon.morph.databinding.ViewSuggestBinding;
import com.telvivel.modaddon.morph.model.Suggestion;

import java.util.ArrayList;

public class SuggestRecyclerAdapter extends RecyclerView.Adapter<SuggestRecyclerAdapter.SuggestionView> {

    private ArrayList<Suggestion> items;
    private SuggestClickCallback callback;

    public SuggestRecyclerAdapter(ArrayList<Suggestion> items, SuggestClickCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SuggestionView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionView(
                ViewSuggestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionView holder, int position) {
        // Only the name is bound, so the callback receives text rather than the Suggestion object.
        holder.set(items.get(position).getName(), callback);
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public static class SuggestionView extends RecyclerView.ViewHolder {

        private ViewSuggestBinding view;

        public SuggestionView(ViewSuggestBinding view) {
            super(view.getRoot());
            this.view = view;
        }

        public void set(String text, SuggestClickCallback callback) {
            view.getRoot().setText(text);
            // The listener is replaced on every bind, so a recycled row reports its current text;
            // a null callback is only touched when a row is tapped.
            view.getRoot().setOnClickListener(view -> callback.onSuggest(text));
        }
    }

}
