/*
 * Wraps a list of request bodies of one type T with a nullable increment flag; both stay null
 * until their setters are called.
 */
package galnovex.bpm.rest.request;

import java.util.List;

public class BpmBatchRequestParam<T> {
    List<T> reuqestBody;
    protected Boolean increment;

    public List<T> getReuqestBody() {
        return reuqestBody;
    }

    public void setReuqestBody(List<T> reuqestBody) {
        this.reuqestBody = reuqestBody;
    }


    public Boolean getIncrement() {
        return increment;
    }

    public void setIncrement(Boolean increment) {
        this.increment = increment;
    }

}
