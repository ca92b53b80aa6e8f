package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;

/**
* 描述： 字符串透传
*/
class StringPassThroughMapper implements Func1<String, String> {

    final ImageUploadRemoteRepository owner;

    StringPassThroughMapper(ImageUploadRemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public String call(String str) {
        return this.identity(str);
    }

    /**
     * Returns its argument as is, so uploadImage yields the same URL string as uploadFile.
     */
    public String identity(String str) {
        return str;
    }
}
