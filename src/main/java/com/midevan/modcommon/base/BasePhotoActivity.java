/*
 * Lets an activity pick or capture images and videos. A bottom sheet, or the photo()/album() entry
 * points, turns a choice into a request code and asks for the matching permission. On grant,
 * permissionGranTed opens the configured PictureSelector screen. Image results pass through
 * setRealResult, which swaps in compressed file paths, and video results go straight on; both end
 * in openPhotoResult, while a cancel, a denial or a manually closed sheet ends in
 * choosePhotoCancel. maxPhotoNum and selectedImg are set by showPhotoDialog and read later by the
 * gallery and camera screens, so they keep their last values across calls.
 */
package com.midevan.modcommon.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixnelio.android.utils.PermissionDescBean;
import com.ixnelio.android.utils.permission.PermissionRequestFragment;
import com.midevan.modcommon.glide.GlideEngine;
import com.midevan.modcommon.utils.ALog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 有拍照相册选择的activity
 */
public abstract class BasePhotoActivity extends BaseActivity implements PermissionRequestFragment.PermissionListener {

    //相册
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 0x1f5;
    //照像
    private static final int REQUEST_CODE_CAPTURE = 0x1f6;
    //录像
    private static final int REQUEST_CODE_CAPTURE_VIDEO = 0x1f7;
    //选择视频
    private static final int REQUEST_CODE_CHOOSE_VIDEO_ALBUM = 0x1f8;
    private int aspect_ratio_x, aspect_ratio_y;
    private boolean isCrop;
    /**
     * Holds the request code of the last choice; it is -1 until a choice is made, and again after
     * an unknown label.
     */
    private int permissionRequestCode = -1;

    /**
     * Upper bound on gallery selection, read by openPhoto; stays 1 until showPhotoDialog sets it.
     */
    private int maxPhotoNum = 1;
    /**
     * Items preselected in the gallery and camera screens; may be null, as when the two-argument
     * showPhotoDialog is used.
     */
    private List<LocalMedia> selectedImg;

    /**
     * Same as the three-argument form, with no preselected items.
     */
    public void showPhotoDialog(int maxPhotoNum, boolean isShowRecord) {
        showPhotoDialog(maxPhotoNum, isShowRecord, null);
    }

    @Override
    public void permissionGranTed(int requestCode) {
        // Called back by the permission fragment with the code that was passed to
        // requestPermission; an unmatched code such as -1 opens nothing.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
                openPhoto();
                break;
            case REQUEST_CODE_CAPTURE:
                openCamera();
                break;
            case REQUEST_CODE_CAPTURE_VIDEO:
                // Records an MP4 video with quick capture and a foreground service, then hands the
                // list to setVideoRealResult, which skips the compressed-path handling.
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofVideo())
                        .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                        .isOriginalSkipCompress(true)
                        .setOfAllCameraType(SelectMimeType.ofVideo())
                        .setCameraVideoFormat(PictureMimeType.ofMP4())
                        .isQuickCapture(true)
                        .isCameraForegroundService(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> arrayList) {
                                BasePhotoActivity.this.setVideoRealResult(arrayList);

                            }

                            @Override
                            public void onCancel() {
                                BasePhotoActivity.this.choosePhotoCancel();
                            }
                        });
                break;
            case REQUEST_CODE_CHOOSE_VIDEO_ALBUM:
                // Picks existing MP4 videos through the gallery, loading thumbnails with Glide via
                // GlideEngine.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setCameraVideoFormat(PictureMimeType.ofMP4())
                        .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                        .setSelectionMode(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.INSTANCE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> arrayList) {
                                BasePhotoActivity.this.setVideoRealResult(arrayList);
                            }

                            @Override
                            public void onCancel() {
                                BasePhotoActivity.this.choosePhotoCancel();
                            }
                        });
                break;
        }
    }

    /**
     * Modifies items in place: an item with compressPath "/cache/a.jpg" gets realPath
     * "/cache/a.jpg", while one whose compression failed or was skipped keeps its original real
     * path.
     */
    private void setRealResult(ArrayList<LocalMedia> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (!TextUtils.isEmpty(arrayList.get(i).getCompressPath())) {
                // 压缩后图片路径
                arrayList.get(i).setRealPath(arrayList.get(i).getCompressPath());
            }
        }
        openPhotoResult(arrayList);
    }

    private void setVideoRealResult(ArrayList<LocalMedia> arrayList) {
        openPhotoResult(arrayList);
    }

    /**
     * A denial is reported the same way as a user cancel.
     */
    @Override
    public void permissionDenied(int requestCode) {
        // 权限被拒绝
        choosePhotoCancel();
    }

    /**
     * Hook for subclasses; runs on a selector cancel, a permission denial or a manually dismissed
     * sheet.
     */
    protected void choosePhotoCancel() {
        //选择图片取消
    }

    /**
     * Hook for subclasses that receives the final media list; for images, realPath points at the
     * compressed file when one exists.
     */
    protected void openPhotoResult(List<LocalMedia> arrayList) {
        //打开图片后返回
    }


    /**
     * Overwrites maxPhotoNum and selectedImg before showing, so later photo() and album() calls
     * reuse these values.
     */
    public void showPhotoDialog(int maxPhotoNum, boolean isShowRecord, List<LocalMedia> selectedImg) {
        this.maxPhotoNum = maxPhotoNum;
        String[] choices;
        // The labels double as keys for getPositionCode, so a renamed label must also change
        // there.
        if (isShowRecord) {
            choices = new String[]{"录像", "视频", "拍照", "相册"};
        } else {
            choices = new String[]{"拍照", "相册"};
        }
        this.selectedImg = selectedImg;
        // The dismiss listener only fires when the sheet closes without a row tap, so picking a
        // row does not count as a cancel.
        new XPopup.Builder(this).autoFocusEditText(false)
                .asCustom(new BottomSheetDialog(this).setStringData(choices).setDismissListener(this::choosePhotoCancel).setOnSelectListener((position, text) -> {
                    permissionRequestCode = getPositionCode(text);
                    // Gallery access asks for READ_EXTERNAL_STORAGE; every other choice, including
                    // video capture and the video gallery, asks for CAMERA.
                    if (permissionRequestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
                        PermissionRequestFragment.Companion.requestPermission(getSupportFragmentManager(), permissionRequestCode, this, new PermissionDescBean(Manifest.permission.READ_EXTERNAL_STORAGE, setPermissionStorage()));
                    } else {
                        PermissionRequestFragment.Companion.requestPermission(getSupportFragmentManager(), permissionRequestCode, this, new PermissionDescBean(Manifest.permission.CAMERA, setPermissionCamera()));
                    }
                })).show();
    }

    /**
     * Camera entry without the sheet; uses whatever maxPhotoNum and selectedImg were last set.
     */
    public void photo() {
        permissionRequestCode = getPositionCode("拍照");
        PermissionRequestFragment.Companion.requestPermission(getSupportFragmentManager(), permissionRequestCode, this, new PermissionDescBean(Manifest.permission.CAMERA, setPermissionCamera()));
    }

    public void album() {
        permissionRequestCode = getPositionCode("相册");
        PermissionRequestFragment.Companion.requestPermission(getSupportFragmentManager(), permissionRequestCode, this, new PermissionDescBean(Manifest.permission.READ_EXTERNAL_STORAGE, setPermissionStorage()));
    }

    /**
     * Goes straight to the image camera, without the permission request that photo() makes.
     */
    public void ocr() {
        this.openCamera();
    }

    private void openCamera() {
        // Captures a JPEG and compresses it with Luban. The compress engine reports the compressed
        // absolute path on success and null on error; null leaves the item without a compress
        // path, so setRealResult keeps the original.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCameraImageFormat(".jpeg")
                .setSelectedData(selectedImg)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        BasePhotoActivity.this.setRealResult(arrayList);
                    }

                    @Override
                    public void onCancel() {
                        BasePhotoActivity.this.choosePhotoCancel();
                    }
                });
    }

    /**
     * Maps a sheet label to its request code, e.g. "拍照" to REQUEST_CODE_CAPTURE (0x1f6); unknown
     * labels give -1.
     */
    private int getPositionCode(String label) {
        switch (label) {
            case "相册":
                return REQUEST_CODE_CHOOSE_PHOTO_ALBUM;
            case "拍照":
                return REQUEST_CODE_CAPTURE;
            case "录像":
                return REQUEST_CODE_CAPTURE_VIDEO;
            case "视频":
                return REQUEST_CODE_CHOOSE_VIDEO_ALBUM;
        }
        return -1;
    }

    /**
     * Supplies the description paired with CAMERA in each PermissionDescBean.
     */
    public abstract String setPermissionCamera();

    /**
     * Supplies the description paired with READ_EXTERNAL_STORAGE in each PermissionDescBean.
     */
    public abstract String setPermissionStorage();

    public void openPhoto() {
        // The gallery needs at least one and at most maxPhotoNum images. Images picked as
        // originals skip compression, and the others go through the same Luban engine as in
        // openCamera.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setMinSelectNum(1)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalSkipCompress(true)
                .isPreviewFullScreenMode(false)
                .setCameraImageFormat(".png")
                .setMaxSelectNum(maxPhotoNum)
                .setSelectedData(selectedImg)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        BasePhotoActivity.this.setRealResult(arrayList);
                    }

                    @Override
                    public void onCancel() {
                        BasePhotoActivity.this.choosePhotoCancel();
                    }
                });
    }


    /**
     * 设置是否裁剪
     */
    public void setCrop(boolean isCrop, int x, int y) {
        this.isCrop = isCrop;
        aspect_ratio_x = x;
        aspect_ratio_y = y;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed results return silently.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the video-album code is handled here; if the URI does not resolve to a file path, a
        // toast is shown and nothing is reported.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO_ALBUM) {
            if (data == null) {
                showToast("无效视频");
                return;
            }
            Uri uri = data.getData();
            ALog.e("选择视频:" + uri);
            String path = PictureFileUtils.getPath(this, uri);
            if (path == null) {
                showToast("无效视频");
                return;
            }
            // Builds a single video item by hand; with no compress path set, setRealResult passes
            // it through unchanged.
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setMimeType("video/mp4");
            ArrayList<LocalMedia> list = new ArrayList<>();
            list.add(localMedia);
            setRealResult(list);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
