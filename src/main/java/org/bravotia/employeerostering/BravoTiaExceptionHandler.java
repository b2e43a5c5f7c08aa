/*
 * Builds the REST layer's single catch-all error response.
 */
package org.bravotia.employeerostering;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Maps every throwable that reaches the REST layer to 500 Internal Server Error, with the
 * throwable's class name and message as the entity.
 */
@Provider
@ApplicationScoped
public class BravoTiaExceptionHandler implements ExceptionMapper<Throwable> {

    @Override
    public Response toResponse(Throwable throwable) {
        // Throwable.toString gives the class name, then ": " and the message if there is one, e.g.
        // "java.lang.IllegalStateException: No shift fits".
        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(throwable.toString()).build();
    }
}
