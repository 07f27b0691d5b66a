/*
 * Pairs a view that shows one weight record with an empty presenter contract for
 * WeightRecordPresenter.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

public interface WeightRecordContracts {

	interface View extends BaseView {
		void showWeightRecord(WeightRecord record);
	}
	
	interface Presenter extends app.weighttracker.core.Presenter {

	}
}
