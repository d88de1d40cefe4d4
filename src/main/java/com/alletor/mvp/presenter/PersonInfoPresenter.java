/*
 * Drives the personal-information screen: it asks the model whether a payment password exists,
 * fetches the user ID, submits profile edits, and takes a new avatar through camera, system crop
 * and upload. Every network call runs on the io scheduler, delivers on the main thread, is bound
 * to the view's lifecycle and sends failures to errorHandler. The avatar path is a fixed sequence
 * sharing three fields. requestCameraPermission leads to openCamera, which sets tempImageFile and
 * starts the camera with request code 161. cropCapturedImage then hands that file to startCrop,
 * which sets cropFile and cropUri and starts the crop with request code 162, and getCroppedBitmap
 * finally reads cropUri and uploads cropFile, so each step depends on the one before it.
 */
package com.alletor.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.UiUtils;
import unnamed.RxLifecycleTransformer;
import unnamed.AppConfig;
import unnamed.PersonInfoContract;

public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.PersonInfoModel, PersonInfoContract.PersonInfoView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    /**
     * Output width in pixels asked of the crop activity as outputX; with the 1:1 aspect set in
     * startCrop it equals cropHeight.
     */
    private static int cropWidth = 480;
    private static int cropHeight = 480;
    // 相机拍照的临时路径
    private File tempImageFile;
    private Uri cropUri;
    /**
     * Same file as cropUri, kept as a File so getCroppedBitmap can pass it to uploadHeadImage.
     */
    private File cropFile;

    public PersonInfoPresenter(PersonInfoContract.PersonInfoModel model, PersonInfoContract.PersonInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 是否设置了支付密码
     */
    public void checkPayPasswordSetting() {
        // Only the true case reaches the view: when the flag is false or the request fails, this
        // method gives the view no callback.
        mModel.fetchAmount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so each item arrives as Object and is cast to the
                        // response type the model call returns.
                        onResult((BaseBean<AmountMoneyBean>) o);
                    }

                    public void onResult(BaseBean<AmountMoneyBean> bean) {
                        if (bean.getData().isPayPasswordSetting()) {
                            // 已经设置了支付密码直接去到修改支付密码的页面
                            mRootView.onPayPasswordSet();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base subscriber, which passes the failure to
                        // errorHandler; no view state changes here.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取用户ID
     */
    public void getUserId(Context context) {
        mModel.fetchUserId().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean<UserIDBean>) o);
                    }

                    public void onResult(BaseBean<UserIDBean> bean) {
                        // Passes the response data object to the view as is, without unpacking it.
                        mRootView.showUserId(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 完善个人信息
     */
    public void updateUserInfo(Context context,
                               int id,
                               String userName,
                               String password,
                               String nickName,
                               String headPortrait,
                               String mobile,
                               String email,
                               int sex,
                               String province,
                               String city,
                               String area,
                               String address) {
        // Forwards every field in the declared order, so this argument order must stay aligned
        // with submitInfo.
        mModel.submitInfo(id, userName, password, nickName, headPortrait, mobile, email, sex, province, city, area, address).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        // Success only shows a toast; the view is neither refreshed nor closed.
                        UiUtils.showToast(context, "更新成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(Context context, File file) {
        // Private: reached only from getCroppedBitmap, after the cropped image has been decoded.
        mModel.uploadFile(file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {

                        // Reports success through the view; nothing else is read from the
                        // response.
                        mRootView.showMessage(context.getString(R.string.uploaded_successfully));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Runs after the base error handling, so the upload-failed message comes
                        // on top of whatever errorHandler does.
                        mRootView.showMessage(context.getString(R.string.uploaded_failed));
                    }
                });
    }

    /**
     * 先打开摄像机
     */
    @SuppressLint("CheckResult")
    public void requestCameraPermission(FragmentActivity activity) {
        // RxPermissions needs a FragmentActivity to host its permission request, which is why this
        // takes one rather than a plain Context.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // The result arrives as a Boolean; onCameraPermissionResult declares throws
                    // Exception, which the RxJava Consumer lambda allows.
                    onCameraPermissionResult(activity, granted);
                });
    }

    private void onCameraPermissionResult(FragmentActivity activity, Boolean granted) throws Exception {
        // Granted opens the camera; denied only shows a message and leaves tempImageFile
        // untouched.
        if (granted) {
            openCamera(activity);
        } else {
            // Oups permission denied
            mRootView.showMessage(activity.getString(R.string.permission_denied));
        }
    }

    /**
     * 摄像头
     */
    private void openCamera(Context context) {
        // 存储路径为空时表示没有挂载SD卡
        String savePath = AppConfig.getStoragePath();

        // 没有挂载SD卡，无法保存文件
        if (TextUtils.isEmpty(savePath)) {
            // Returns without any message, so the user gets no feedback when storage is
            // unavailable.
            return;
        }

        String timeStamp = System.currentTimeMillis() + "";
        // The current time in milliseconds prefixes the name, e.g. 12345 gives
        // 12345temp_head_image.jpg, so each capture gets its own file.
        String imageFileName = timeStamp + "temp_head_image.jpg";
        // Captures go to a temp subfolder of the storage path, whereas startCrop writes its output
        // to the storage root.
        String tempPath = savePath + "/temp";
        File file = new File(tempPath);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is ignored.
            file.mkdirs();
        }
        tempImageFile = new File(tempPath, imageFileName);
        if (tempImageFile.exists()) {
            // Removes any leftover file with the same name so the camera writes a fresh image.
            tempImageFile.delete();
        }
        // 跳转到调用系统相机
        Intent intent;
        Uri mUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempImageFile.getAbsolutePath());
            mUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mUri = Uri.fromFile(tempImageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }
        ((Activity) context).startActivityForResult(intent, 161);
    }

    /**
     * 设置头像
     */
    public Bitmap getCroppedBitmap(Context context) {
        Bitmap headImage = null;
        // try-with-resources closes the stream once the bitmap is decoded; cropUri must already
        // have been set by startCrop.
        try (InputStream cropped = context.getContentResolver().openInputStream(cropUri)) {
            // decodeStream returns null for data it cannot decode, and the upload below still runs
            // in that case.
            headImage = BitmapFactory.decodeStream(cropped);
            //上传图片
            uploadHeadImage(context, cropFile);
        } catch (IOException e) {
            // An IOException, such as the crop output not existing, skips the upload and makes the
            // method return null.
            e.printStackTrace();
        }
        return headImage;
    }

    public void cropCapturedImage(Context context) {
        // Rechecks storage because the crop output goes under the same storage path; unlike
        // openCamera, this case shows the user a toast.
        if (TextUtils.isEmpty(AppConfig.getStoragePath())) {
            Toast.makeText(context, "没有SDCard!", Toast.LENGTH_LONG).show();
            return;
        }
        // tempImageFile is set only by openCamera, so without a prior capture this method does
        // nothing.
        if (tempImageFile != null) {
            // 调用系统裁剪图片
            File cropCapturedfile = new File(tempImageFile.getAbsolutePath());
            // Resolves the captured file to a MediaStore content URI; it is null when the file is
            // neither indexed nor present on disk.
            final Uri capturedUri = getImageUri(context, cropCapturedfile);
            // 启动裁剪器
            startCrop(context, capturedUri);
        }
    }

    /**
     * 调用系统裁剪图片
     */
    public void startCrop(Context context, Uri uri) {
        // Implicit intent for the system crop action; which app handles it depends on the device.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        // 设置了这几个参数以后在，调整裁剪框的时候会有裁剪比例
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // Equal aspect values fix a square crop frame.
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", cropWidth);
        // Asks for a 480 by 480 output.
        intent.putExtra("outputY", cropHeight);
        //是否将数据保留在Bitmap中返回
        intent.putExtra("return-data", true);
        // Timestamped name in the storage root, e.g. 12345bala_crop.jpg, so each crop creates a
        // new file.
        String cropCapturedfilePath = System.currentTimeMillis() + "" + "bala_crop.jpg";
        cropFile = new File(AppConfig.getStoragePath(), cropCapturedfilePath);
        cropUri = Uri.parse("file://" + cropFile.getAbsolutePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        //设置输出的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Replaces the earlier return-data value of true, because a later putExtra with the same
        // key overwrites it; the crop result goes to cropUri rather than back in the intent. The
        // intent is started with request code 162.
        intent.putExtra("return-data", false);
        ((Activity) context).startActivityForResult(intent, 162);
    }

    /**
     * 转换uri
     */
    private Uri getImageUri(Context context, File imageFile) {
        // First looks for an existing MediaStore row whose DATA column equals the absolute path.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // Closed before returning because the cursor is not managed by a try block.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // A null cursor and an empty one both land here; only the non-null one needs closing.
            if (cursor != null) {
                cursor.close();
            }
            // A file that exists but has no row gets a new MediaStore row, and the URI returned by
            // the insert is used.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , values);
            } else {
                // With no row and no file, callers receive null.
                return null;
            }
        }
    }

    /**
     * 输入框内容是否发生变化
     */
    public boolean isInputChanged(String answerContent, String originalContent) {
        // Returns false when both strings are empty or null, or when they are equal.
        return (!TextUtils.isEmpty(answerContent) && !answerContent.equals(originalContent)) || (!TextUtils.isEmpty(originalContent) && !originalContent.equals(answerContent));
    }
}
