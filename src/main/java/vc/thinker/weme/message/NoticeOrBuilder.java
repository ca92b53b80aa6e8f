package vc.thinker.weme.message;

import com.b.b.fr;

public interface NoticeOrBuilder extends fr {

}
