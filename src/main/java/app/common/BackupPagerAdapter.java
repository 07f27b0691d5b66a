/*
 * Feeds MainPagerAdapter two parallel lists, fragments and tab titles.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.page.backup.ExportDataFragment;
import cn.draderel.nicetools.weighttracker.page.backup.ImportDataFragment;

import common.core.MainPagerAdapter;

import java.util.Arrays;

/**
 * The backup screen's two pages: export, then import.
 */
public class BackupPagerAdapter extends MainPagerAdapter {

    /**
     * Index 0 pairs the export fragment with tab_export and index 1 pairs import with tab_import.
     * Both lists must keep the same length and order.
     */
    public BackupPagerAdapter(Context context, FragmentManager fm) {
        super(fm,
                Arrays.<Fragment>asList(new ExportDataFragment(), new ImportDataFragment()),
                Arrays.asList(context.getString(R.string.tab_export), context.getString(R.string.tab_import)));
    }
}
