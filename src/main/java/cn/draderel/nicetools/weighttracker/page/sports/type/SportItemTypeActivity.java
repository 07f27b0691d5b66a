/*
 * Screen for managing sport types. A RecyclerView shows a list that the activity owns, the
 * presenter fills it through showSportsTypes, and the floating add button opens a name dialog. A
 * non-blank name is saved through the presenter. On success the returned type is appended and only
 * the new row is announced; on failure a snackbar reports it. The adapter holds this same list
 * object, so every change goes into that list and is followed by a notify call.
 */
package cn.draderel.nicetools.weighttracker.page.sports.type;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.SportsType;

import app.weighttracker.core.BaseRecyclerAdapter;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.SportsTypeContracts;
import app.weighttracker.core.SportsTypePresenter;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sport types; the add button saves a new one.
 */
public class SportItemTypeActivity extends BaseActivity<SportsTypePresenter> implements SportsTypeContracts.View {
    private Toolbar mToolbar;

    /**
     * Final and shared with the adapter: replace its contents, never the reference, or the adapter
     * would keep showing the old list.
     */
    private final List<SportsType> sportsTypes = new ArrayList<>();

    private SportsTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_item_type;
    }

    @Override
    public void initData() {
        // Kept as the snackbar anchor for both the empty-name hint and the save failure.
        mToolbar = findViewById(R.id.toolbar);
        setupToolbar(mToolbar, getString(R.string.title_sports_record));
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SportsTypeAdapter(activity, sportsTypes);
        rvData.setAdapter(adapter);
        findViewById(R.id.fab_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
    }

    /**
     * The presenter loads the types when this view attaches.
     */
    @Override
    public void showSportsTypes(List<SportsType> types) {
        // Cleared and refilled in place so the adapter's reference stays valid; a full refresh is
        // used because the whole list may differ.
        sportsTypes.clear();
        sportsTypes.addAll(types);
        adapter.notifyDataSetChanged();
    }

    private void showAddDialog() {
        // A new field for each dialog, so text typed in an earlier dialog does not carry over; the
        // ok handler reads it when pressed.
        final EditText etName = new EditText(activity);
        etName.setHint(R.string.hint_pls_input_sports_name);
        new AlertDialog.Builder(activity)
                .setView(etName)
                .setNegativeButton(R.string.option_cancel, null)
                .setPositiveButton(R.string.option_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so a name made only of spaces counts as empty and is rejected;
                        // the dialog still closes, leaving only the snackbar hint.
                        String name = etName.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            Snackbar.make(mToolbar, R.string.hint_pls_input_sports_name, Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        addSportsType(name);
                    }
                })
                .show();
    }

    private void addSportsType(String name) {
        presenter.saveSportsType(new SportsType(name), new OnSuccessListener<SportsType>() {
            @Override
            public void onSuccess(SportsType type) {
                // Adds the object the presenter returned, not the one built above, so the list
                // holds what was saved.
                sportsTypes.add(type);
                // Announces only the appended row at the end. With 3 types already listed, the new
                // one goes to index 3.
                adapter.notifyItemInserted(sportsTypes.size() - 1);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {
                Snackbar.make(mToolbar, R.string.hint_save_fail, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * One line per sport type, showing its name.
     */
    static class SportsTypeAdapter extends BaseRecyclerAdapter<SportsType> {
        SportsTypeAdapter(Context context, List<SportsType> items) {
            super(context, items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform layout's root is a single TextView, which is why binding casts itemView
            // directly. The empty anonymous subclass exists because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getSportsName());
        }

        @Override
        public int getItemCount() {
            // Assumes a non-null list, which holds here because the activity always passes its own
            // final list.
            return items.size();
        }
    }
}
