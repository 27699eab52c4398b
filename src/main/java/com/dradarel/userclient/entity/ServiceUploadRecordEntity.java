package com.dradarel.userclient.entity;

import com.dradarel.userclient.uis.adapter.service.ServiceUploadRecordAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * A month of sample upload records (the demo list of the upload screens); the row shows the month.
 */
public class ServiceUploadRecordEntity extends ServiceUploadRecordAdapter.LineItem {
    private String time;
    private ArrayList<RecordChildEntity> recordChildren;

    public void setTime(String time) {
        this.time = time;
    }

    public void setRecordChildren(ArrayList<RecordChildEntity> recordChildren) {
        this.recordChildren = recordChildren;
    }

    /**
     * The adapter shows the month as the row text, so setTime must be called first.
     */
    @Override
    public String getText() {
        return time;
    }

    /**
     * One upload within the month, with its picture links.
     */
    public static class RecordChildEntity {
        private String time;
        private List<String> imgs;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Picture links are set here from sample data.
         */
        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
