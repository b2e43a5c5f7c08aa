/*
 * Starts one container for the whole class and checks both beans through ordinary lookups. The
 * exception mapper is looked up by its parameterized type and by class, and the OpenAPI documents
 * are read through a holder bean.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder;

import java.nio.charset.StandardCharsets;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArcContainerTest {

    private static ArcContainer container;

    @BeforeAll
    static void start() {
        // Set before initialize so the config seen at startup carries the server URL that the
        // document test looks for.
        System.setProperty("mp.openapi.servers", "http://localhost:8080");
        container = Arc.initialize();
    }

    @AfterAll
    static void stop() {
        Arc.shutdown();
    }

    @Test
    void exceptionMapperAnswers500ThroughTheOneHandler() {
        ExceptionMapper<Throwable> mapper = container.instance(RosteringExample.EXCEPTION_MAPPER).get();
        // A lookup by the parameterized mapper type yields the handler's client proxy, not the
        // handler itself.
        assertInstanceOf(BravoTiaExceptionHandler_ClientProxy.class, mapper);
        Response response = mapper.toResponse(new IllegalStateException("No shift fits"));
        assertEquals(500, response.getStatus());
        assertEquals("java.lang.IllegalStateException: No shift fits", response.getEntity());
        // With no message, toString drops the colon and leaves just the class name.
        assertEquals("java.lang.IllegalStateException", mapper.toResponse(new IllegalStateException()).getEntity());
        Object byClass = container.instance(BravoTiaExceptionHandler.class).get();
        // Unwrapping both proxies shows that the type lookup and the class lookup reach the same
        // application-scoped instance.
        assertSame(ClientProxy.unwrap(mapper), ClientProxy.unwrap(byClass));
    }

    @Test
    void openApiDocumentCarriesTitleAndConfiguredServers() {
        OpenApiDocumentHolder holder = container.instance(OpenApiDocumentHolder.class).get();
        // Both the JSON and the YAML form must carry the API title and the configured server.
        for (byte[] document : new byte[][] {holder.getJsonDocument(), holder.getYamlDocument()}) {
            String text = new String(document, StandardCharsets.UTF_8);
            assertTrue(text.contains("BravoTia Employee Rostering API"), text);
            assertTrue(text.contains("http://localhost:8080"), text);
        }
    }
}
