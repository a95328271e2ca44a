package com.fenvidor.excel.common;

import static org.junit.Assert.assertEquals;

import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void firstStartFillsTheTemplateTablesOnce() throws Exception {
        DatabaseManager db = FreshStart.database();
        assertEquals(12, db.getTemplateEntityDao().queryAll().size());
        assertEquals(4, db.getChartTemplateEntityDao().queryAll().size());
        assertEquals(4, db.getCoursewareTemplateEntityDao().queryAll().size());
        assertEquals("https://template-assets.example/files/sales-bar-chart.pptx", db.getChartTemplateEntityDao().query(101).getFile_url());
        TemplateEntity favoured = db.getTemplateEntityDao().query(1);
        favoured.collect = 1;
        db.getTemplateEntityDao().insert(favoured);

        App.getApp().onCreate();
        assertEquals(12, db.getTemplateEntityDao().queryAll().size());
        assertEquals(1, db.getTemplateEntityDao().query(1).collect);
    }

    @Test
    public void fileServiceRequestsGoWhereTheSettingSaysOnceSet() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wps-api.example/v3/3rd/file/list", exchange -> {
            byte[] body = ("{\"status\":10000,\"data\":[{\"fileId\":7,\"name\":\"" + exchange.getRequestHeaders().getFirst("token")
                    + "\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(StandIn.SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            ResultBase<List<WpsFileModel>> result = WpsNetClient.getInstance().getWpsService().getUserFileList("tk").blockingFirst();
            assertEquals(10000, result.getStatus());
            assertEquals(7, result.getData().get(0).getFileId());
            assertEquals("tk", result.getData().get(0).getName());
        } finally {
            System.clearProperty(StandIn.SETTING);
            server.stop(0);
        }
    }
}
