/*
 * Declares email record lookup by criteria or by id, plus save and delete; delete returns a
 * boolean, the rest an untyped Object.
 */
package galnovex.bpm.rest;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.email.EmailQueryParam;
import galnovex.bpm.rest.request.email.EmailResourceParam;

/**
 * BPMN-Email表
 */
public interface EmailService extends BaseService {

    Object selectEmailByQueryCriteria(EmailQueryParam emailQueryParam) throws RestException;

    Object selectEmailById(String id) throws RestException;

    Object saveEmail(EmailResourceParam emailResourceParam) throws RestException;

    boolean deleteEmailById(String id) throws RestException;
}
