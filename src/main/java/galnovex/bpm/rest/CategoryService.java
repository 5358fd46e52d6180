/*
 * Declares category insert, update, delete and query calls, each returning an untyped Object and
 * able to throw RestException.
 */
package galnovex.bpm.rest;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.category.CategoryQueryParam;
import galnovex.bpm.rest.request.category.CategoryResourceParam;

/**类别
 */
public interface CategoryService extends BaseService {

    Object insertCategory(CategoryResourceParam param) throws RestException;

    Object updateCategory(CategoryResourceParam param) throws RestException;

    /**
     * Delete takes only an id, while insert and update take the full resource param.
     */
    Object deleteCategory(String id) throws RestException;

    Object getCategories(CategoryQueryParam param) throws RestException;

}
