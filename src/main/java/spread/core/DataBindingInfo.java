package spread.core;

import androidx.databinding.BindingBuildInfo;

/**
 * 供 dataBinding 注解处理器识别的标记类
 */
@BindingBuildInfo
public class DataBindingInfo {

}
