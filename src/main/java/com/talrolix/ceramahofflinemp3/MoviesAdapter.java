/*
 * Binds a list of Movie items to RecyclerView rows. onCreateViewHolder inflates movie_list_row and
 * caches its three TextViews in a MyViewHolder, and onBindViewHolder then fills them from the
 * Movie at the given position. The constructor keeps the caller's list reference, so later changes
 * to that list appear only after the adapter is notified.
 */
package com.talrolix.ceramahofflinemp3;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    private List<Movie> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, speaker, number;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            speaker = view.findViewById(R.id.speaker);
            number = view.findViewById(R.id.number);
        }
    }

    public MoviesAdapter(List<Movie> moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Movie movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        holder.speaker.setText(movie.getSpeaker());
        holder.number.setText(movie.getNumber());
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
