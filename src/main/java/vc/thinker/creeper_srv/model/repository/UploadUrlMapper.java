/*
 * Extracts the uploaded file's URL from the upload response for
 * ImageUploadRemoteRepository.uploadFile.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.weme.client.model.SingleResponseOfRequestResult;

class UploadUrlMapper implements Func1<SingleResponseOfRequestResult, String> {

    final ImageUploadRemoteRepository owner;

    UploadUrlMapper(ImageUploadRemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public String call(SingleResponseOfRequestResult response) {
        return this.toUrl(response);
    }


    public String toUrl(SingleResponseOfRequestResult response) {
        // A failed upload yields null rather than an error, so subscribers receive a null URL.
        if (response.getSuccess()) {
            return response.getItem().getUrl();
        }
        return null;
    }
}
