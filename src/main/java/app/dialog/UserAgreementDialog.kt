/*
 * Shows a dialog where the user accepts or refuses an agreement, and reports the choice through
 * two callbacks. The init block sets the layout and wires the clicks at construction, before the
 * dialog is shown. onCreate then resizes and centres the window. Two text links open a web page
 * activity instead of closing the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.quatevex.newmedia.spread.R
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity

class UserAgreementDialog(
    context: Context,
    themeResId: Int,
    val onAccept: () -> Unit,
    val onRefuse: () -> Unit
) : Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_user_agreement)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Both buttons cancel the dialog first and only then run their callback.
        findViewById<TextView>(R.id.right_bt).setOnClickListener {
            cancel()
            onAccept.invoke()
        }
        
        findViewById<TextView>(R.id.left_bt).setOnClickListener {
            cancel()
            onRefuse.invoke()
        }
        
        findViewById<TextView>(R.id.tvUserAgreement).setOnClickListener {
            // 打开用户协议
            openWebPage("http://survey.example/api/Protocol/detail?id=83")
        }
        
        findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            // 打开隐私政策
            openWebPage("http://survey.example/api/Protocol/detail?id=89")
        }
    }

    private fun openWebPage(url: String) {
        val intent = Intent(context, CommonWebViewActivity::class.java)
        // The page address is passed as the string extra "url".
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val window = window
        val params = window?.attributes
        // A screen 1080 pixels wide gives 810 pixels, and toInt drops any fraction.
        params?.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
    }
}
