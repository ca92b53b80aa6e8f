/*
 * Supplies the cursor that loaders pass on to fetch the next page.
 */
package vc.thinker.creeper_srv.loading;

/**
 * 表示一个支持游标光标(分页)的数据实体。
 */
public interface Cursorable {

    Long getCursor();
}
