package com.telvoto.cloudlibrary.activity.video_train_exams.train;

/**
 * Not-started tab of the video training home screen: the in-progress list with request type "1",
 * answering the "skillTrain" broadcast with flag "1".
 */
public class VideoTrainNotStartFragment extends VideoTrainOngoingFragment {
    public VideoTrainNotStartFragment() {
        type = "1";
        flag = "1";
    }
}
