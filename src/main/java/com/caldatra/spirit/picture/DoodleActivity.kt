/*
 * Hosts a drawing view and routes each button through onClick to the view's actions: paint type,
 * color, stroke width, going back, reset and save. The type, color and stroke dialogs are each
 * built on first use and then reused. Saving first asks for write-storage permission. The
 * companion then writes the view's bitmap as a timestamped PNG, asks the media scanner to index it
 * and shows where it went.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDoodleBinding
import java.io.File
import java.io.FileOutputStream
import permission.PermissionCallback
import tip.MessageTipBuilder

@Route(path = "/spirit/DoodleActivity")
class DoodleActivity : BaseVBActivity<ActivityDoodleBinding>(R.layout.activity_doodle), View.OnClickListener {

	/**
	 * Each dialog stays null until first shown and is then kept, so reopening it reuses the same
	 * instance with the last checked item still checked.
	 */
	private var typeDialog: AlertDialog? = null
	private var colorDialog: AlertDialog? = null
	private var strokeDialog: AlertDialog? = null


	override fun initParams() {
		initTitle()
		initBackButton()
		initFavoriteButton()
		// Starts at width 3, the value the stroke dialog's preselected first item also sets, so
		// the dialog's initial check matches the real stroke.
		binding.doodleView.setPaintStroke(3)
		binding.typeButton.setOnClickListener(this)
		binding.colorButton.setOnClickListener(this)
		binding.strokeWidthButton.setOnClickListener(this)
		binding.backButton.setOnClickListener(this)
		binding.resetButton.setOnClickListener(this)
		binding.saveButton.setOnClickListener(this)
	}
	@SuppressLint("CheckResult")
	private fun saveDoodle() {
		PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
			override fun onGranted(permissions: List<String?>, all: Boolean) {
				// A partial grant counts as failure: the message is shown and nothing is written.
				if (!all) {
					ToastUitls.showShortToast(this@DoodleActivity, "本操作需要读写权限")
					return
				}
				// True only when the companion's write finished without an exception.
				if (DoodleSaver.saveBitmap(this@DoodleActivity, binding.doodleView.getDoodleBitmap())) {
					showToast("保存成功")
				} else {
					showToast("保存失败")
				}
			}

			override fun onDenied(permissions: List<String?>, never: Boolean) {
				super.onDenied(permissions, never)
				ToastUitls.showShortToast(this@DoodleActivity, "本操作需要读写权限")
			}
		})
	}

	override fun onClick(view: View) {
		// Only Button views are dispatched; any other view routed here is ignored.
		if (view !is Button) {
			return
		}
		when (view.getId()) {
			R.id.type_button -> showTypeDialog()
			R.id.color_button -> showColorDialog()
			R.id.stroke_width_button -> showStrokeDialog()
			R.id.back_button -> binding.doodleView.back()
			R.id.reset_button -> binding.doodleView.reset()
			R.id.save_button -> saveDoodle()
			else -> {}
		}
	}


	private fun showTypeDialog() {
		if (typeDialog == null) {
			// The chosen position, 0 to 5, is passed to setPaintType unchanged, so the array's
			// order fixes which number each label sends.
			typeDialog = AlertDialog.Builder(this)
				.setTitle(R.string.text_paint_type)
				.setSingleChoiceItems(arrayOf("路径", "直线", "矩形", "圆形", "实心矩形", "实心圆"), 0) { dialog, which ->
					binding.doodleView.setPaintType(which)
					dialog.dismiss()
				}
				.create()
		}
		typeDialog?.show()
	}

	private fun showColorDialog() {
		if (colorDialog == null) {
			colorDialog = AlertDialog.Builder(this)
				.setTitle(R.string.text_paint_color)
				.setSingleChoiceItems(arrayOf("黑色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色"), 0) { dialog, which ->
					when (which) {
						0 -> binding.doodleView.setPaintColor("#000000")
						1 -> binding.doodleView.setPaintColor("#FF0000")
						2 -> binding.doodleView.setPaintColor("#FF6100")
						3 -> binding.doodleView.setPaintColor("#FFFF00")
						4 -> binding.doodleView.setPaintColor("#00FF00")
						5 -> binding.doodleView.setPaintColor("#00FFFF")
						6 -> binding.doodleView.setPaintColor("#0000FF")
						7 -> binding.doodleView.setPaintColor("#A020F0")
						else -> {}
					}
					dialog.dismiss()
				}
				.create()
		}
		colorDialog?.show()
	}

	private fun showStrokeDialog() {
		if (strokeDialog == null) {
			strokeDialog = AlertDialog.Builder(this)
				.setTitle(R.string.text_paint_stroke_width)
				.setSingleChoiceItems(arrayOf("细", "中", "粗"), 0) { dialog, which ->
					when (which) {
						0 -> binding.doodleView.setPaintStroke(3)
						1 -> binding.doodleView.setPaintStroke(6)
						2 -> binding.doodleView.setPaintStroke(9)
						else -> {}
					}
					dialog.dismiss()
				}
				.create()
		}
		strokeDialog?.show()
	}

	private fun showToast(text: String) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
	}

	companion object DoodleSaver {
		fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
			val sep = File.separator
			// The name is the current time in milliseconds. For example, a time of 1234 gives
			// 1234.png in the fixed subfolder, so saves made in different milliseconds get
			// different files.
			val file =
				FileUtil.getDirName(context) + sep + "涂鸦大师" + sep + System.currentTimeMillis() + ".png"
			// mkdir creates only the immediate parent folder, and only when the target file does
			// not exist yet.
			if (!File(file).exists()) File(file).parentFile.mkdir()

			try {
				val fos = FileOutputStream(file)
				// Android ignores the quality value of 100 for PNG, since that format is lossless.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
				fos.flush()
				fos.close()
			} catch (e: Exception) {
				e.printStackTrace()
				// Any exception while opening, compressing or writing ends the save with false,
				// and no scan or tip follows.
				return false
			}
			showSaveResult(context, File(file))
			return true
		}

		// Lets the media scanner pick up the saved image and shows where it was written
		fun showSaveResult(context: Context, target: File) {
			context.sendBroadcast(
				Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(target)
				)
			)

			// The cast requires the context to be an Activity. saveBitmap passes on whatever
			// context it was given.
			MessageTipBuilder.create(context as Activity)
				.setTitle("保存成功")
				.setMessage("已保存到${target.absoluteFile}")
				.setBackgroundColor(context.resources.getColor(R.color.success))
				.show()
		}
	}
}
